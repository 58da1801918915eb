/*
 * Declares a View and Presenter for two steps, confirming a price and then saving an order, each
 * with its own success and failure callback.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.HotelInputOrderResp;
import com.dalvero.cpb.entity.HotelSaveOrderResp;
import com.dalvero.cpb.entity.SaveOrderReq;

import java.util.HashMap;

public interface HotelInputOrderContract {
    interface View extends IBaseView {
        void confirmPriceSuccess(HotelInputOrderResp input);

        void confirmPriceFailed(String msg);

        void saveOrderSuccess(HotelSaveOrderResp hotelSaveOrderResp);

        void saveOrderFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes a HashMap of String parameters, unlike saveOrder, which takes a typed
         * SaveOrderReq.
         */
        void confirmPrice(HashMap<String,String> map);

        void saveOrder(SaveOrderReq req);
    }
}
