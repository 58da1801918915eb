/*
 * MVP contract where the presenter submits a PsgInfoReq and the view receives a message string on
 * success or failure.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.PsgInfoReq;

public interface AddPassengerContract {

    interface View extends IBaseView {

        void addPassengerSuccess(String msg);

        void addPassengerFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View> {

        void addPassenger(PsgInfoReq psgInfoReq);

    }

}
