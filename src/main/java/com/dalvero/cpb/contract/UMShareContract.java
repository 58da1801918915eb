/*
 * Declares a View and Presenter for a share action that takes no parameters, with success and
 * failure callbacks that carry no data.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface UMShareContract {

    interface View extends IBaseView {
        void shareSuccessed();

        void shareFailed();
    }

    interface Presenter extends IBasePresenter<View> {
        void share();
    }
}
