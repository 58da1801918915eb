/*
 * Retrofit declarations for order lookups. Two calls return lists and three return a single
 * SuperOrderRespEntity, and each sends its prebuilt body when subscribed.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.OrderListResp;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单接口：POST，JSON body
 */
public interface TravelOrderApiService {

    @POST("/order/getOrderList")
    Observable<TravelResp<List<OrderListResp>>> getOrderList(@Body RequestBody body);

    @POST("/order/getSuperOrderList")
    Observable<TravelResp<List<SuperOrderRespEntity>>> getSuperOrderList(@Body RequestBody body);

    /**
     * getOrder, getSuperOrder and getHotelOrder share SuperOrderRespEntity, so one detail type and
     * adapter serve all three.
     */
    @POST("/order/getOrder")
    Observable<TravelResp<SuperOrderRespEntity>> getOrder(@Body RequestBody body);

    @POST("/order/getSuperOrder")
    Observable<TravelResp<SuperOrderRespEntity>> getSuperOrder(@Body RequestBody body);

    @POST("/order/getHotelOrder")
    Observable<TravelResp<SuperOrderRespEntity>> getHotelOrder(@Body RequestBody body);
}
