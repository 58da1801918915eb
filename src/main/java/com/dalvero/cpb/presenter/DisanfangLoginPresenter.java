/*
 * Three independent network calls share one pattern: wrap the input in a TravelReq, apply the
 * shared scheduler transformer, and send code "0000" to a success callback. Any other code goes to
 * a failure callback with its description, and an error with its exception message. Only
 * disanfangLogin shows and hides the loading indicator; the phone check and SMS request run
 * without it. Nothing here enforces the order the class comment describes, so each method can be
 * called on its own. Every subscription is added to mCompositeDisposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.DisanfangLoginContract;
import com.dalvero.cpb.entity.SmsCode;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.ThirdPartyCheckEntity;
import com.dalvero.cpb.entity.ThirdPartyLoginEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Third-party login: checks the phone, asks for its SMS code, then logs in with phone and code.
 */
public class DisanfangLoginPresenter extends BasePresenterImpl<DisanfangLoginContract.View> implements DisanfangLoginContract.Presenter {
    @Override
    public void disanfangLogin(ThirdPartyLoginEntity loginEntity) {
        mView.showLoading();
        TravelReq<ThirdPartyLoginEntity> travelReq = new TravelReq<>();
        // loginEntity goes out exactly as given, with no check here of its mobile or code.
        travelReq.setData(loginEntity);
        Disposable disposable = TravelApi.getInstance().thirdPartyLogin(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                // Runs for every response before the code is checked, so the indicator is gone on
                // both success and server failure.
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                if ("0000".equals(resp.getCode())) {//成功
                    // The returned UserInfo goes to the view without a null check.
                    mView.disanfangLoginSuccess(resp.getData());
                } else {
                    mView.disanfangLoginFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Errors skip doOnNext, so the indicator is hidden here before the exception
                // message, possibly null, is reported.
                mView.dimissLoading();
                mView.disanfangLoginFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void yanzhengPhone(String mobile) {
        TravelReq<ThirdPartyCheckEntity> travelReq = new TravelReq<>();
        ThirdPartyCheckEntity checkEntity = new ThirdPartyCheckEntity();
        checkEntity.setMobile(mobile);
        travelReq.setData(checkEntity);
        // No loading indicator is shown here, unlike the login call, so the screen stays usable
        // while the number is checked.
        Disposable disposable = TravelApi.getInstance().thirdPartyCheck(travelReq).compose(RxSchedulersHelper.applySchedulers()).subscribe(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                // data is the registered user of this phone, or null for a new phone
                if ("0000".equals(resp.getCode())) {
                    // The view gets only the chosen message, never the user data itself; the
                    // message tells the user whether verification will log in or register.
                    mView.yanzhengPhoneSuccess(resp.getData() != null ? "该手机号已注册，验证后直接登录" : "该手机号未注册，验证后自动注册");
                } else {
                    mView.yanzhengPhoneFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.yanzhengPhoneFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSmsCode(String mobile, String type) {
        TravelReq<SmsCode> travelReq = new TravelReq<>();
        SmsCode smsCode = new SmsCode();
        smsCode.setMobile(mobile);
        // type is copied through as given; this presenter neither checks nor defaults it.
        smsCode.setType(type);
        travelReq.setData(smsCode);
        Disposable disposable = TravelApi.getInstance().getSmsCode(travelReq).compose(RxSchedulersHelper.applySchedulers()).subscribe(new Consumer<TravelResp<SmsCodeEntity>>() {
            @Override
            public void accept(TravelResp<SmsCodeEntity> resp) {
                if ("0000".equals(resp.getCode())) {
                    // SmsCodeEntity declares no fields, so the view learns only that the code was
                    // sent.
                    mView.getSmsCodeSuccess(resp.getData());
                } else {
                    mView.getSmsCodeFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Without a loading indicator there is nothing to hide; the failure message alone
                // reaches the view.
                mView.getSmsCodeFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
