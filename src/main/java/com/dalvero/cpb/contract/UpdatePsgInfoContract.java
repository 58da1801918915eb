/*
 * Declares a View and Presenter to update one passenger from a PsgInfo, with success and failure
 * callbacks that each receive a single String.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.PsgInfo;

public interface UpdatePsgInfoContract {
        interface View extends IBaseView {
                void updatePsgInfoSuccess(String resultMsg);
                void updatePsgInfoFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void updatePsgInfo(PsgInfo psgInfo);
        }
}
