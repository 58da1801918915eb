/*
 * Declares a View and Presenter for three payment calls: a generic payment from a String map, and
 * Alipay and WeChat Pay calls that each take a TravelReq wrapping their own request type. Each
 * call has its own success callback and a failure callback that takes a String message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AliPayReq;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.WechatPay;
import com.dalvero.cpb.entity.WechatPayReq;

import java.util.Map;

public interface PaymentContract {
        interface View extends IBaseView {
                void paymentSuccess(PaymentResp paymentResp);

                void paymentFailed(String msg);

                /**
                 * Receives only an orderInfo String, whereas wechatPaySuccess receives a WechatPay
                 * object.
                 */
                void aliPaySuccess(String orderInfo);

                void wechatPaySuccess(WechatPay wechatPay);

                void aliPayFailed(String msg);

                void wechatPayFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void payment(Map<String,String> map);

                void aliPay(TravelReq<AliPayReq> travelReq);

                void wechatPay(TravelReq<WechatPayReq> travelReq);
        }
}
