/*
 * Handles two booking steps for the hotel order form, each one network call. Each shows the
 * loading indicator, wraps its argument in a TravelReq and applies the shared scheduler
 * transformer. Code "0000" counts as success and passes the response data on; any other code or an
 * error counts as failure with a message. confirmPrice sends a loose string map and saveOrder a
 * typed SaveOrderReq; nothing here checks that the price was confirmed before the order is saved.
 * Both subscriptions join mCompositeDisposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.HotelInputOrderContract;
import com.dalvero.cpb.entity.HotelInputOrderResp;
import com.dalvero.cpb.entity.HotelSaveOrderResp;
import com.dalvero.cpb.entity.SaveOrderReq;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 酒店下单：确认价格，保存订单
 */
public class HotelInputOrderPresenter extends BasePresenterImpl<HotelInputOrderContract.View> implements HotelInputOrderContract.Presenter {

    @Override
    public void confirmPrice(HashMap<String, String> map) {
        TravelReq<HashMap<String, String>> req = new TravelReq<>();
        // The map becomes the data payload unchanged; its keys and values are not checked here.
        req.setData(map);
        // Shown only after the request is built; building it cannot fail visibly, so the order
        // does not matter.
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().confirmPrice(req).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<HotelInputOrderResp>>() {
                    @Override
                    public void accept(TravelResp<HotelInputOrderResp> resp) {
                        // Hides the indicator for every response, before the code is checked
                        // below.
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<HotelInputOrderResp>>() {
                    @Override
                    public void accept(TravelResp<HotelInputOrderResp> resp) {
                        if ("0000".equals(resp.getCode())) {
                            // On "0000" the view gets the HotelInputOrderResp data, passed on
                            // without a null check.
                            mView.confirmPriceSuccess(resp.getData());
                        } else {
                            mView.confirmPriceFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors skip doOnNext, so the indicator is hidden here first, then the
                        // exception message, possibly null, goes to the view.
                        mView.dimissLoading();
                        mView.confirmPriceFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void saveOrder(SaveOrderReq saveOrderReq) {
        TravelReq<SaveOrderReq> req = new TravelReq<>();
        // saveOrderReq is the data payload; any field the caller never set stays null.
        req.setData(saveOrderReq);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().saveOrder(req).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<HotelSaveOrderResp>>() {
                    @Override
                    public void accept(TravelResp<HotelSaveOrderResp> resp) {
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<HotelSaveOrderResp>>() {
                    @Override
                    public void accept(TravelResp<HotelSaveOrderResp> resp) {
                        if ("0000".equals(resp.getCode())) {
                            // Success hands over HotelSaveOrderResp; other codes report the
                            // server's description instead.
                            mView.saveOrderSuccess(resp.getData());
                        } else {
                            mView.saveOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        // Same order as confirmPrice: the indicator is hidden before the failure
                        // is reported.
                        mView.saveOrderFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
