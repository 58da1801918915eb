/*
 * Declares a View and Presenter for one request with no parameters, whose success result is a
 * plain url String.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface NearContract {
    interface View extends IBaseView {
        void queryWebUrlSuccess(String url);

        void queryWebUrlFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {
        void queryWebUrl();
    }
}
