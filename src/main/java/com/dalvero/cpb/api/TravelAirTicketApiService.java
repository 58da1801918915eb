/*
 * Retrofit declarations for the flight endpoints. Each method posts a prebuilt RequestBody and
 * returns an Observable of TravelResp, and the request runs only when that Observable is
 * subscribed. Search, detail, fare policy and order creation each come in a domestic and an
 * international version, with separate paths and result types. The remaining calls cover
 * rebooking, refund, stopovers, rebooking detail and cancellation.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.AirTicketINTOrderResp;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.AirTicketRefundResp;
import com.dalvero.cpb.entity.CancelTicketOrder;
import com.dalvero.cpb.entity.EndorseDetail;
import com.dalvero.cpb.entity.EndorseResp;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.FlightDetailPriceResp;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.FlightINTDetailResp;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.entity.FlightListINT;
import com.dalvero.cpb.entity.FlightStopOverResp;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 机票接口：POST，JSON body
 */
public interface TravelAirTicketApiService {

    @POST("/plane/searchAirTicketList")
    Observable<TravelResp<FlightList>> searchAirTicketList(@Body RequestBody body);

    /**
     * FlightListINT holds FlightList.FlightBean rows, so the international search parses its rows
     * exactly as the domestic search does.
     */
    @POST("/plane/searchAirTicketINTList")
    Observable<TravelResp<FlightListINT>> searchAirTicketINTList(@Body RequestBody body);

    @POST("/plane/queryFlightDetail")
    Observable<TravelResp<FlightDetailResp>> queryFlightDetail(@Body RequestBody body);

    /**
     * FlightINTDetailResp declares no fields, so only the code and desc of this result reach the
     * caller.
     */
    @POST("/plane/queryFlightIntDetail")
    Observable<TravelResp<FlightINTDetailResp>> queryFlightIntDetail(@Body RequestBody body);

    @POST("/plane/queryFarePolicy")
    Observable<TravelResp<FlightDetailPriceResp>> queryFarePolicy(@Body RequestBody body);

    /**
     * Returns a fare list in which each entry has a cabin, adult and child prices and tax.
     * queryFarePolicy, by contrast, returns one price and one tax.
     */
    @POST("/plane/queryIntFarePolicy")
    Observable<TravelResp<FlightDetailIntInquiry>> queryIntFarePolicy(@Body RequestBody body);

    @POST("/plane/createAirTicketOrder")
    Observable<TravelResp<AirTicketOrderResp>> createAirTicketOrder(@Body RequestBody body);

    @POST("/plane/createAirTicketIntOrder")
    Observable<TravelResp<AirTicketINTOrderResp>> createAirTicketIntOrder(@Body RequestBody body);

    @POST("/plane/endorse")
    Observable<TravelResp<EndorseResp>> endorse(@Body RequestBody body);

    @POST("/plane/refundTicket")
    Observable<TravelResp<AirTicketRefundResp>> refundTicket(@Body RequestBody body);

    /**
     * queryStopOver, queryEndorseDetail and cancelOrder all parse into types with no fields, so
     * callers see only code and desc.
     */
    @POST("/plane/queryStopOver")
    Observable<TravelResp<FlightStopOverResp>> queryStopOver(@Body RequestBody body);

    @POST("/plane/queryEndorseDetail")
    Observable<TravelResp<EndorseDetail>> queryEndorseDetail(@Body RequestBody body);

    @POST("/plane/cancelOrder")
    Observable<TravelResp<CancelTicketOrder>> cancelOrder(@Body RequestBody body);
}
