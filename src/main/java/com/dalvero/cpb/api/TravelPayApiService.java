/*
 * Retrofit declarations for three payment calls, each posting a prebuilt body and returning an
 * Observable of TravelResp.
 */
package com.dalvero.cpb.api;

import com.dalvero.cpb.entity.AliPay;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.WechatPay;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 支付接口：POST，JSON body
 */
public interface TravelPayApiService {

    /**
     * quickPay returns PaymentResp, while the Alipay and WeChat calls each parse into their own
     * result class.
     */
    @POST("/pay/quickPay")
    Observable<TravelResp<PaymentResp>> quickPay(@Body RequestBody body);

    @POST("/pay/aliPay")
    Observable<TravelResp<AliPay>> aliPay(@Body RequestBody body);

    @POST("/pay/wechatPay")
    Observable<TravelResp<WechatPay>> wechatPay(@Body RequestBody body);
}
