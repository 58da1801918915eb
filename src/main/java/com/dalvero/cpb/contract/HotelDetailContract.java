/*
 * Declares a View and Presenter for a price query: the request is a String-to-String HashMap, and
 * the result is a HotelDetailResp or a String failure message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.HotelDetailResp;

import java.util.HashMap;

public interface HotelDetailContract {
    interface View extends IBaseView {
        void queryPriceSuccess(HotelDetailResp hotelDetailResp);

        void queryPriceFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryPrice(HashMap<String,String> map);
    }
}
