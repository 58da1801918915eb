/*
 * Declares a View and Presenter for a hotel list query: the Presenter takes a String-to-String
 * HashMap, and the View receives a List of QueryHotelEntity or a String message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.QueryHotelEntity;

import java.util.HashMap;
import java.util.List;

public interface HotelListContract {
    interface View extends IBaseView {
        void queryHotelSuccess(List<QueryHotelEntity> hotelList);

        void queryHotelFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryHotelList(HashMap<String,String> map);
    }
}
