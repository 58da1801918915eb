/*
 * Retrofit declarations for shared endpoints: six named queries with their own result types, a
 * ticket query, problem reporting and home-page data. Each posts a prebuilt RequestBody and
 * returns an Observable of TravelResp that sends its request on subscription.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.DuoMiYou;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.HomPageDataEntity;
import com.dalvero.cpb.entity.Imguider;
import com.dalvero.cpb.entity.LyTicket;
import com.dalvero.cpb.entity.TicketEntity;
import com.dalvero.cpb.entity.Yeecloud;
import com.dalvero.cpb.entity.YiHai;
import com.dalvero.cpb.entity.Yitu;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 公共接口接口：POST，JSON body
 */
public interface TravelCommonApiService {

    @POST("/app/queryLyTicket")
    Observable<TravelResp<LyTicket>> queryLyTicket(@Body RequestBody body);

    /**
     * DuoMiYou declares no fields, so this call's data arrives as an empty object and only the
     * wrapper's code and desc matter.
     */
    @POST("/app/queryDuomiyou")
    Observable<TravelResp<DuoMiYou>> queryDuomiyou(@Body RequestBody body);

    @POST("/app/queryYitu")
    Observable<TravelResp<Yitu>> queryYitu(@Body RequestBody body);

    @POST("/app/queryYeecloud")
    Observable<TravelResp<Yeecloud>> queryYeecloud(@Body RequestBody body);

    @POST("/app/queryYiHai")
    Observable<TravelResp<YiHai>> queryYiHai(@Body RequestBody body);

    @POST("/app/queryImguider")
    Observable<TravelResp<Imguider>> queryImguider(@Body RequestBody body);

    @POST("/app/queryTicket")
    Observable<TravelResp<TicketEntity>> queryTicket(@Body RequestBody body);

    /**
     * The data is EmptyRespEntity, so success is judged by the wrapper's code alone.
     */
    @POST("/app/addProblem")
    Observable<TravelResp<EmptyRespEntity>> addProblem(@Body RequestBody body);

    /**
     * Parses into HomPageDataEntity, with its nested city groups for tickets and hotels.
     */
    @POST("/app/getHomePageData")
    Observable<TravelResp<HomPageDataEntity>> getHomePageData(@Body RequestBody body);
}
