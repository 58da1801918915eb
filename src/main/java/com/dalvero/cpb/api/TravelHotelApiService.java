/*
 * Retrofit declarations for the hotel endpoints. Each takes a prebuilt RequestBody and returns an
 * Observable of TravelResp, and the request runs when that Observable is subscribed. The calls
 * cover banners, city lists, city search, hotel listing, pricing, price confirmation, order saving
 * and cancellation.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.CityList;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.HotelDetailResp;
import com.dalvero.cpb.entity.HotelInputOrderResp;
import com.dalvero.cpb.entity.HotelSaveOrderResp;
import com.dalvero.cpb.entity.QueryHotelEntity;
import com.dalvero.cpb.entity.SearchCityEntity;
import com.dalvero.cpb.entity.TravelBannerEntity;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 酒店接口：POST，JSON body
 */
public interface TravelHotelApiService {

    @POST("/hotel/queryBanner")
    Observable<TravelResp<TravelBannerEntity>> queryBanner(@Body RequestBody body);

    /**
     * Both city-list calls parse into CityList, which declares no fields, so only code and desc
     * reach the caller.
     */
    @POST("/hotel/queryCityList")
    Observable<TravelResp<CityList>> queryCityList(@Body RequestBody body);

    @POST("/hotel/queryCheckingCityList")
    Observable<TravelResp<CityList>> queryCheckingCityList(@Body RequestBody body);

    @POST("/hotel/cancelOrder")
    Observable<TravelResp<EmptyRespEntity>> cancelOrder(@Body RequestBody body);

    @POST("/hotel/searchCity")
    Observable<TravelResp<SearchCityEntity>> searchCity(@Body RequestBody body);

    /**
     * The data is a List of QueryHotelEntity, the only list-typed result in this interface.
     */
    @POST("/hotel/queryHotel")
    Observable<TravelResp<List<QueryHotelEntity>>> queryHotel(@Body RequestBody body);

    @POST("/hotel/queryPrice")
    Observable<TravelResp<HotelDetailResp>> queryPrice(@Body RequestBody body);

    @POST("/hotel/confirmPrice")
    Observable<TravelResp<HotelInputOrderResp>> confirmPrice(@Body RequestBody body);

    @POST("/hotel/saveOrder")
    Observable<TravelResp<HotelSaveOrderResp>> saveOrder(@Body RequestBody body);
}
