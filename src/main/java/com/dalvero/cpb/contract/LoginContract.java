/*
 * Declares a View and Presenter for several sign-in routes: login from a String map, requesting an
 * SMS code, logging in with that code, a key store lookup by user id, and a check by openId. Each
 * request has a success callback and a failure callback that takes a String message.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.UserInfo;

import java.util.HashMap;

public interface LoginContract {
        interface View extends IBaseView {

                /**
                 * Login by parameter map succeeds with only a token String, while the SMS-code and
                 * third-party routes deliver a UserInfo.
                 */
                void loginSuccess(String token);

                void getSmsCodeSuccess(SmsCodeEntity result);

                void loginBySmscodeSuccess(UserInfo userInfo);

                void loginFailed(String msg);

                void getSmsCodeFailed(String msg);

                void loginBySmscodeFailed(String msg);

                void queryKeyStoreSuccess(KeystoreResp keystoreResp);

                void queryKeyStoreFailed(String msg);


                /**
                 * Receives both the UserInfo and a result message String, unlike the other success
                 * callbacks, which take one value.
                 */
                void thirdPartyCheckSuccess(UserInfo userInfo, String resultMsg);

                void thirdPartyCheckFailed(String msg);
        }


        interface Presenter extends IBasePresenter<View> {
                void login(HashMap<String,String> params);

                void getSmsCode(String phone);

                /**
                 * The phone and SMS code are passed as separate Strings, together with a
                 * registrationId.
                 */
                void loginBySmscode(String phone, String smsCode, String registrationId);

                void queryKeyStore(String userId);

                void thirdPartyCheck(String openId);
        }
}
