/*
 * Declares a View and Presenter for one banner request with no parameters, answered with a
 * TravelBannerEntity on success or a String message on failure.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.TravelBannerEntity;

public interface SplashContract {
    interface View extends IBaseView {
        void queryBannerSuccess(TravelBannerEntity travelBannerEntity);
        void queryBannerFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryBanner();
    }
}
