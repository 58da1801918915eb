/*
 * Declares a View and Presenter for one request with no parameters, whose result arrives as a
 * CityList on success or a String message on failure.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.CityList;

public interface HotelContract {
    interface View extends IBaseView {
        void queryCheckingCityListSuccess(CityList data);

        void queryCheckingCityListFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryCheckingCityList();
    }
}
