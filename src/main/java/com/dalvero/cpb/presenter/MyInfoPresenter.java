/*
 * getUserData sends an empty TravelReq and hands the returned UserInfo to the view. updateUserData
 * builds a multipart form by hand, taking the user id and token from UserInfoManger. It returns
 * the saved profile twice: as a Message on the caller's Handler, then as a plain success callback.
 * Both methods show the loading indicator, hide it on a response or an error, treat only code
 * "0000" as success, and add their subscription to mCompositeDisposable.
 */
package com.dalvero.cpb.presenter;

import android.os.Handler;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.MyInfoContract;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.utils.RxSchedulersHelper;
import com.dalvero.cpb.utils.UserInfoManger;

import java.io.File;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Loads the user's profile and sends changes to it, the avatar image as a file part.
 */
public class MyInfoPresenter extends BasePresenterImpl<MyInfoContract.View> implements MyInfoContract.Presenter {

    /**
     * The saved profile comes back to the screen through handler as a Message (obj = UserInfo).
     */
    @Override
    public void updateUserData(File imgFile, String userName, String sex, String birthday, String address, final Handler handler) {
        mView.showLoading();
        // A multipart form replaces TravelReq here, so userID and token are added as form fields
        // by hand; concatenating an empty string turns the int id into text.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userID", UserInfoManger.getInstance().getUserId() + "")
                .addFormDataPart("token", UserInfoManger.getInstance().getAppToken())
                .addFormDataPart("userName", userName)
                .addFormDataPart("sex", sex)
                .addFormDataPart("birthday", birthday)
                .addFormDataPart("address", address);
        if (imgFile != null) {
            builder.addFormDataPart("headImg", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        }
        Disposable disposable = TravelApi.getInstance().updateUserData(builder.build()).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                // Hides the indicator for each response before its code is checked.
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                if ("0000".equals(resp.getCode())) {//成功
                    // Queues a Message with what 0 and the new UserInfo as obj; the handler
                    // processes it later on its own looper, while the success callback runs right
                    // away.
                    handler.obtainMessage(0, resp.getData()).sendToTarget();
                    mView.updateUserDataSuccess();
                } else {
                    mView.updateUserDataFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // Errors bypass doOnNext, so the indicator is hidden here before the message,
                // possibly null, is reported.
                mView.dimissLoading();
                mView.updateUserDataFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getUserData() {
        mView.showLoading();
        // No data is set, so the request carries only its envelope fields.
        TravelReq<UserInfo> travelReq = new TravelReq<>();
        Disposable disposable = TravelApi.getInstance().getUserData(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<UserInfo>>() {
            @Override
            public void accept(TravelResp<UserInfo> resp) {
                if ("0000".equals(resp.getCode())) {//成功
                    // The profile goes to the view as received, without a null check.
                    mView.getUserDataSuccess(resp.getData());
                } else {
                    mView.getUserDataFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                mView.dimissLoading();
                mView.getUserDataFailed(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
