/*
 * Declares a View and Presenter for registering from a String-to-String HashMap and for requesting
 * an SMS code by mobile number. Every callback, success or failure, receives only a String.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

import java.util.HashMap;

public interface RegisterContract {
        interface View extends IBaseView {
                void registerSuccess(String  resultMsg);

                void getSmsCodeSuccess(String msg);

                void getSmsCodeFailed(String msg);

                void registerFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void register(HashMap<String,String> params);

                void getSmsCode(String mobile);
        }
}
