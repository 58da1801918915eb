/*
 * Saves one passenger record through the TravelApi psgSave call and tells the attached view
 * whether it worked. Loading is shown first and dismissed on every outcome. A "0000" code produces
 * a fixed success message, any other code passes on the server's desc, and an error passes on its
 * message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AddPassengerContract;
import com.dalvero.cpb.entity.PsgInfo;
import com.dalvero.cpb.entity.PsgInfoReq;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddPassengerPresenter extends BasePresenterImpl<AddPassengerContract.View> implements AddPassengerContract.Presenter {


    @Override
    public void addPassenger(PsgInfoReq req) {
        mView.showLoading();
        TravelReq<PsgInfo> travelReq = new TravelReq<>();
        // The PsgInfoReq argument is stored directly as the request data of a TravelReq typed on
        // PsgInfo, which compiles only because PsgInfoReq is assignable to PsgInfo.
        travelReq.setData(req);
        Disposable disposable = TravelApi.getInstance().psgSave(travelReq)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<PsgInfo>>() {
                    @Override
                    public void accept(TravelResp<PsgInfo> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<PsgInfo>>() {
                    @Override
                    public void accept(TravelResp<PsgInfo> resp) {
                        if ("0000".equals(resp.getCode())) {
                            mView.addPassengerSuccess("添加成功");
                        } else {
                            mView.addPassengerFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors skip doOnNext, so loading is dismissed here, after the failure
                        // has been reported.
                        mView.addPassengerFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
