/*
 * MVP contract for the refund screen: the presenter submits an AirTicketRefund and can also load
 * an order by id as a SuperOrderRespEntity. Each request reports to its own success or failure
 * callback, and failures carry only a message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.AirTicketRefund;
import com.dalvero.cpb.entity.AirTicketRefundResp;
import com.dalvero.cpb.entity.SuperOrderRespEntity;

public interface AirTickRefundContract {

    interface  View extends IBaseView{

        /**
         * Success receives a desc string alongside the refund response.
         */
        void airTicketOrderRefundSuccess(AirTicketRefundResp result, String desc);

        void airTicketOrderRefundFailed(String msg);

        void getOrderSuccess(SuperOrderRespEntity result);

        void getOrderFailed(String msg);
    }

    interface  Presenter extends IBasePresenter<View>{

        void airTicketOrderRefund(AirTicketRefund refund);

        void getOrder(String orderId);
    }

}
