/*
 * Declares a View and Presenter for resetting a password from a String-to-String HashMap and for
 * requesting an SMS code by mobile number. All four callbacks take a single String, the same shape
 * as RegisterContract.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;

import java.util.HashMap;

public interface ResetPwdContract {
        interface View extends IBaseView {
                void resetPwdSuccess(String resultMsg);

                void getSmsCodeSuccess(String msg);

                void getSmsCodeFailed(String msg);

                void resetPwdFailed(String msg);

        }

        interface Presenter extends IBasePresenter<View> {
                void resetPwd(HashMap<String,String> map);

                void getSmsCode(String mobile);
        }
}
