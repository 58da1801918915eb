/*
 * Drives registration against the travel API: getSmsCode() asks the server to send a verification
 * code to a phone number, and register() submits that number with the code the user received. Both
 * wrap their input in a TravelReq, subscribe on the schedulers from RxSchedulersHelper and keep
 * the Disposable in the shared composite. A "0000" reply code counts as success and sends a fixed
 * message to the view. Any other code sends the server's description, and a stream error sends the
 * throwable's message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.RegisterContract;
import com.dalvero.cpb.entity.Register;
import com.dalvero.cpb.entity.SmsCode;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Registers a new phone with the SMS code sent to it.
 */
public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {
    @Override
    public void register(HashMap<String, String> params) {
        // Only register() shows the loading indicator; getSmsCode() runs without one.
        mView.showLoading();
        TravelReq<Register> travelReq = new TravelReq<>();
        Register register = new Register();
        register.setMobile(params.get("mobile"));
        register.setSmsCode(params.get("smsCode"));
        travelReq.setData(register);
        Disposable disposable = TravelApi.getInstance().register(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                // Runs ahead of the subscriber for every emitted reply, so the indicator is gone
                // before success or failure is reported; errors bypass it, hence the repeat in the
                // error consumer.
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                if ("0000".equals(resp.getCode())) {//成功
                    // The returned UserInfo is not passed on; the view gets only the fixed
                    // message.
                    mView.registerSuccess("注册成功");
                } else {
                    mView.registerFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.dimissLoading();
                mView.registerFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSmsCode(String mobile) {
        TravelReq<SmsCode> travelReq = new TravelReq<>();
        SmsCode smsCode = new SmsCode();
        smsCode.setMobile(mobile);
        travelReq.setData(smsCode);
        Disposable disposable = TravelApi.getInstance().getSmsCode(travelReq).compose(RxSchedulersHelper.applySchedulers()).subscribe(new Consumer<TravelResp<SmsCodeEntity>>() {
            @Override
            public void accept(TravelResp<SmsCodeEntity> resp) {
                if ("0000".equals(resp.getCode())) {
                    mView.getSmsCodeSuccess("验证码已发送");
                } else {
                    mView.getSmsCodeFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.getSmsCodeFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
