/*
 * Declares an empty View and Presenter pair, so implementations get only what IBaseView and
 * IBasePresenter define.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

public interface HotelOrderContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {

    }
}
