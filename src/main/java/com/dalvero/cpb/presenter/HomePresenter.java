/*
 * Supplies the home screen with its data and the current user's share code, each fetched from the
 * travel API and reported through a success or failed callback on the home view. Both methods
 * treat only response code "0000" as success, forwarding the server description otherwise and the
 * exception message on a transport error. getShareCode wraps its request in the loading indicator,
 * while getHomeData leaves the indicator alone.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.HomeContract;
import com.dalvero.cpb.entity.HomPageDataEntity;
import com.dalvero.cpb.entity.HomePageDataReq;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;
import com.dalvero.cpb.utils.UserInfoManger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHomeData() {
        // No payload is set on the request before it is sent.
        TravelReq<HomePageDataReq> travelReq = new TravelReq<>();

        Disposable disposable = TravelApi.getInstance().getHomePageData(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<HomPageDataEntity>>() {
            @Override
            public void accept(TravelResp<HomPageDataEntity> HomPageDataEntityTravelResp) {

            }
        }).subscribe(new Consumer<TravelResp<HomPageDataEntity>>() {
            @Override
            public void accept(TravelResp<HomPageDataEntity> resp) {
                // A null code is handled as failure because the literal is on the left.
                if ("0000".equals(resp.getCode())){//成功

                    mView.getHomeDataSuccess(resp.getData());

                }else {
                    mView.getHomeDataFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                mView.getHomeDataFailed(throwable.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getShareCode() {
        mView.showLoading();
        TravelReq<String> travelReq = new TravelReq<>();
        // The user id is read from the UserInfoManger singleton when the call is made, not stored
        // in the presenter.
        travelReq.setUserID(UserInfoManger.getInstance().getUserId());
        Disposable disposable = TravelApi.getInstance().getShareCode(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<ShareCodeResp>>() {
            @Override
            public void accept(TravelResp<ShareCodeResp> shareCodeRespTravelResp) {
                // This runs before the success consumer on each response. Error paths skip
                // doOnNext, which is why the error consumer dismisses loading too.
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
}
