/*
 * Declares a Presenter that takes a user id, and a View with one success callback carrying a
 * ShareCodeResp and one failure callback carrying a String message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.ShareCodeResp;

public interface GetShareCodeContract {
    interface View extends IBaseView{
        void getShareCodeSuccess(ShareCodeResp shareCodeResp);

        void getShareCodeFailed(String msg);
    }

    interface Presenter extends IBasePresenter<View>{
        void getShareCode(String userId);
    }
}
