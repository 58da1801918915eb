/*
 * A single Retrofit call that posts a prebuilt body and, once subscribed, yields a
 * NearbyWebUrlEntity wrapped in TravelResp.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.NearbyWebUrlEntity;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 广场接口：POST，JSON body
 */
public interface TravelPiazzaApiService {

    @POST("/piazza/queryWebUrl")
    Observable<TravelResp<NearbyWebUrlEntity>> queryWebUrl(@Body RequestBody body);
}
