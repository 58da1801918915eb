/*
 * MVP contract with three requests, each with its own success and failure callbacks:
 * disanfangLogin sends a ThirdPartyLoginEntity and yields a UserInfo, yanzhengPhone takes a mobile
 * number, and getSmsCode takes a mobile and type and yields an SmsCodeEntity.
 */
package com.dalvero.cpb.contract;

import com.dalvero.cpb.base.IBasePresenter;
import com.dalvero.cpb.base.IBaseView;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.ThirdPartyLoginEntity;
import com.dalvero.cpb.entity.UserInfo;

public interface DisanfangLoginContract {

    interface  View extends IBaseView{
        void disanfangLoginSuccess(UserInfo result);
        void disanfangLoginFailed(String msg);

        void yanzhengPhoneSuccess(String msg);
        void yanzhengPhoneFailed(String msg);

        void getSmsCodeSuccess(SmsCodeEntity result);
        void getSmsCodeFailed(String msg);

    }

    interface  Presenter extends IBasePresenter<View>{
        void disanfangLogin(ThirdPartyLoginEntity loginEntity);
        void yanzhengPhone(String mobile);
        void getSmsCode(String mobile,String type);

    }

}
