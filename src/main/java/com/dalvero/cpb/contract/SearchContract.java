/*
 * Declares a View and Presenter that look up a city by name and report its coordinates as separate
 * lat and lng Strings.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface SearchContract {
    interface View extends IBaseView {
        void searchCitySuccess(String lat, String lng);

        void searchCityFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void searchCity(String cityName);
    }
}
