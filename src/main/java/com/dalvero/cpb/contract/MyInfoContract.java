/*
 * Declares a View and Presenter for reading and updating the user's profile.
 */
package com.dalvero.cpb.contract;

import android.os.Handler;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.UserInfo;

import java.io.File;

public interface MyInfoContract {
        interface View extends IBaseView {
                void getUserDataSuccess(UserInfo userInfo);

                void updateUserDataSuccess();

                void updateUserDataFailed(String msg);

                void getUserDataFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                /**
                 * Takes an image File and the profile fields as Strings, plus an Android Handler
                 * supplied by the caller. The matching updateUserDataSuccess carries no data,
                 * unlike getUserDataSuccess.
                 */
                void updateUserData(File imgFile, String userName, String sex,String birthday,String address, Handler handler);

                void getUserData();
        }
}
