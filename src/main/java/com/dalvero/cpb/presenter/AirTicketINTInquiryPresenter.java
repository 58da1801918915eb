/*
 * Drives the international air ticket booking step: it fetches the fare policy for an
 * international inquiry and then creates an international order. Both methods wrap their argument
 * in a TravelReq, call the TravelApi singleton through the shared scheduler transformer, dismiss
 * loading when a response or error arrives, and branch on whether the code equals "0000". On an
 * error, the message is logged under "debug" and passed to the matching failure callback. Each
 * subscription is kept in the base class's composite disposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketINTInquiryContract;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.AirTicketINTOrder;
import com.dalvero.cpb.entity.AirTicketINTOrderResp;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AirTicketINTInquiryPresenter extends BasePresenterImpl<AirTicketINTInquiryContract.View>
        implements AirTicketINTInquiryContract.Presenter {

    @Override
    public void queryFarePolicy(AirTicketINTInquiry airTicketInquiry) {
        // The inquiry object is sent as it is; this method does not set or change any field.
        TravelReq<AirTicketINTInquiry> req = new TravelReq<>();
        req.setData(airTicketInquiry);

        Disposable disposable = TravelApi.getInstance().queryIntFarePolicy(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightDetailIntInquiry>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailIntInquiry> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<FlightDetailIntInquiry>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailIntInquiry> resp) {
                        // A null code throws here, and RxJava passes that exception to the error
                        // consumer, which reports its message.
                        if (resp.getCode().equals("0000")) {
                            mView.queryFarePolicySuccess(resp.getData());
                        } else {
                            mView.queryFarePolicyFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors skip doOnNext, so loading is dismissed here first, then the
                        // message is logged and reported.
                        mView.dimissLoading();
                        Logger.e("debug", throwable.getMessage());
                        mView.queryFarePolicyFailed(throwable.getMessage());

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the prepared order. On "0000" the view receives the response data, otherwise it
     * receives the server's desc text.
     */
    @Override
    public void createAirTicketOrder(AirTicketINTOrder order) {
        TravelReq<AirTicketINTOrder> req = new TravelReq<>();
        req.setData(order);

        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().createAirTicketIntOrder(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<AirTicketINTOrderResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketINTOrderResp> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<AirTicketINTOrderResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketINTOrderResp> resp) {
                        if (resp.getCode().equals("0000")) {
                            mView.createAirTicketOrderSuccess(resp.getData());
                        } else {
                            mView.createAirTicketOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        // Logging comes after the dismissal and before the view is told of the
                        // failure.
                        Logger.e("debug", throwable.getMessage());
                        mView.createAirTicketOrderFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
