/*
 * Fetches a share code for a given user and hands it to the share code view, showing a loading
 * indicator while the request runs. A "0000" response code yields the ShareCodeResp through
 * getShareCodeSuccess, and any other code or a transport error yields getShareCodeFailed.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.GetShareCodeContract;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GetShareCodePresenter extends BasePresenterImpl<GetShareCodeContract.View> implements GetShareCodeContract.Presenter {
    @Override
    public void getShareCode(String userId) {
        mView.showLoading();
        TravelReq<String> travelReq = new TravelReq<>();
        // Integer.valueOf throws NumberFormatException for a null or non-numeric userId such as
        // "12a". It throws here, synchronously, before any request is sent.
        travelReq.setUserID(Integer.valueOf(userId));
        Disposable disposable = TravelApi.getInstance().getShareCode(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<ShareCodeResp>>() {
            @Override
            public void accept(TravelResp<ShareCodeResp> shareCodeRespTravelResp) {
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
        // Registering the subscription with the inherited composite lets it be disposed together
        // with the presenter's other requests.
        mCompositeDisposable.add(disposable);
    }
}
