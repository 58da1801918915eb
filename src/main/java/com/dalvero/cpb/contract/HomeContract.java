/*
 * Declares the home screen's View and Presenter: two Presenter requests that take no parameters,
 * each matched on the View by a success callback and a failure callback that takes a String
 * message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.HomPageDataEntity;
import com.dalvero.cpb.entity.ShareCodeResp;

/**
 * Home screen contract; unlike GetShareCodeContract, getShareCode here takes no user id
 * argument.
 */
public interface HomeContract {
    interface View extends IBaseView {
        void getShareCodeSuccess(ShareCodeResp shareCodeResp);

        void getShareCodeFailed(String msg);

        void getHomeDataSuccess(HomPageDataEntity data);

        void getHomeDataFailed(String msg);
    }

    /**
     * The IBasePresenter type parameter ties implementations to this contract's View, not to the
     * similar View in HomePageContract.
     */
    interface Presenter extends IBasePresenter<View> {
        void getShareCode();

        void getHomeData();
    }
}
