/*
 * Declares a View and Presenter to fetch the passenger list as PsgInfo items and to delete one
 * passenger by id. delPsgInfoSuccess receives a String message rather than data.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.PsgInfo;

import java.util.List;

public interface PassengerListContract {
        interface View extends IBaseView {
                void getPassengerListSuccess(List<PsgInfo> psgInfo);
                void getPassengerListFailed(String msg);
                void delPsgInfoSuccess(String msg);
                void delPsgInfoFailed(String msg);

        }

        interface Presenter extends IBasePresenter<View> {
                void getPassengerList();
                void delPsgInfo(String id);
        }
}
