/*
 * Drives the home page screen through three independent travel API requests: the home page user
 * info, the current user's share code and the key store data. Each method builds a TravelReq,
 * applies the shared scheduler transformer, subscribes and reports to the view through a matching
 * success or failed callback, choosing success only when the response code is "0000". Only
 * getShareCode shows and hides the loading indicator, and the other two report without it. Every
 * subscription is added to the inherited composite disposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.HomePageContract;
import com.dalvero.cpb.entity.HomePageReq;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.QueryKeystoreReq;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.utils.RxSchedulersHelper;
import com.dalvero.cpb.utils.UserInfoManger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomePagePresenter extends BasePresenterImpl<HomePageContract.View> implements HomePageContract.Presenter {
    @Override
    public void getHomePage() {
        // No payload or user id is set, so the request carries only what a new TravelReq holds.
        TravelReq<HomePageReq> userInfoTravelReq = new TravelReq<>();
        Disposable disposable = TravelApi.getInstance().getHomePge(userInfoTravelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<UserInfo>>() {
                    @Override
                    public void accept(TravelResp<UserInfo> userInfoTravelResp) {

                    }
                }).subscribe(new Consumer<TravelResp<UserInfo>>() {
                    @Override
                    public void accept(TravelResp<UserInfo> resp) {
                        // The literal-first comparison sends a null code to getHomePageFailed
                        // rather than throwing.
                        if ("0000".equals(resp.getCode())){
                            mView.getHomePageSuccess(resp.getData());
                        }else {
                            mView.getHomePageFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.getHomePageFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getShareCode() {
        mView.showLoading();
        TravelReq<String> travelReq = new TravelReq<>();
        // The user id is taken from the UserInfoManger singleton at call time rather than passed
        // in.
        travelReq.setUserID(UserInfoManger.getInstance().getUserId());
        Disposable disposable = TravelApi.getInstance().getShareCode(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<ShareCodeResp>>() {
            @Override
            public void accept(TravelResp<ShareCodeResp> shareCodeRespTravelResp) {
                // doOnNext runs before the subscriber on each response, so loading is hidden
                // before the result is shown. Errors skip it, so the error consumer hides loading
                // itself.
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<ShareCodeResp>>() {
            @Override
            public void accept(TravelResp<ShareCodeResp> resp) {
                if (resp.getCode().equals("0000")){//成功

                    mView.getShareCodeSuccess(resp.getData());

                }else {
                    mView.getShareCodeFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                mView.dimissLoading();
                mView.getShareCodeFailed(throwable.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);

    }

    @Override
    public void queryKeyStore(String userId) {
        TravelReq<QueryKeystoreReq> travelReq = new TravelReq<>();

        // Like getHomePage, this request shows no loading indicator, and its result reaches the
        // view only through queryKeyStoreSuccess or queryKeyStoreFailed.
        Disposable disposable = TravelApi.getInstance().queryKeyStore(travelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<KeystoreResp>>() {
                    @Override
                    public void accept(TravelResp<KeystoreResp> keystoreRespTravelResp) {

                    }
                }).subscribe(new Consumer<TravelResp<KeystoreResp>>() {
                    @Override
                    public void accept(TravelResp<KeystoreResp> resp) {
                        if ("0000".equals(resp.getCode())){//成功
                            mView.queryKeyStoreSuccess(resp.getData());
                        }else {
                            mView.queryKeyStoreFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.queryKeyStoreFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
