/*
 * Handles an air ticket endorsement screen: it submits an endorsement request and loads the
 * details of a flight. Each method wraps its input in a TravelReq, calls the TravelApi singleton,
 * dismisses loading when a response or error arrives, and passes either the response data or a
 * failure text to the view. A response succeeds only when its code equals "0000". Errors are
 * logged under the "debug" tag before being reported. Subscriptions are added to the base class's
 * composite disposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketEndorseContract;
import com.dalvero.cpb.entity.Endorse;
import com.dalvero.cpb.entity.EndorseResp;
import com.dalvero.cpb.entity.FlightDetail;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AirTicketEndorsePresenter extends BasePresenterImpl<AirTicketEndorseContract.View>
        implements AirTicketEndorseContract.Presenter {

    @Override
    public void endorse(Endorse endorse) {
        TravelReq<Endorse> req = new TravelReq<>();
        req.setData(endorse);

        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().endorse(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<EndorseResp>>() {
                    @Override
                    public void accept(TravelResp<EndorseResp> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<EndorseResp>>() {
                    @Override
                    public void accept(TravelResp<EndorseResp> resp) {
                        // getCode() is dereferenced directly, so a null code throws inside this
                        // consumer. RxJava then sends that exception to the error consumer below,
                        // which reports its message as the failure.
                        if (resp.getCode().equals("0000")) {
                            mView.endorseSuccess(resp.getData());
                        } else {
                            mView.endorseFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The message is logged first, then loading is dismissed, because doOnNext
                        // never ran on the error path.
                        Logger.e("debug", throwable.getMessage());
                        mView.dimissLoading();
                        mView.endorseFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Builds the query from three map keys: flightNum, serialNo and flightId. A missing key leaves
     * that field null, because HashMap.get returns null. The query type is always "0" in this
     * method.
     */
    @Override
    public void queryFlightDetail(HashMap<String, String> map) {
        TravelReq<FlightDetail> req = new TravelReq<>();
        FlightDetail flightDetail = new FlightDetail();
        flightDetail.setFlightNum(map.get("flightNum"));
        flightDetail.setSerialNo(map.get("serialNo"));
        flightDetail.setFlightId(map.get("flightId"));
        flightDetail.setQueryType("0");
        req.setData(flightDetail);

        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().queryFlightDetail(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightDetailResp>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailResp> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<FlightDetailResp>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailResp> resp) {
                        if (resp.getCode().equals("0000")) {
                            // On success the data is logged with toString before it is handed to
                            // the view.
                            Logger.d("debug", resp.getData().toString());
                            mView.queryFlightDetailSuccess(resp.getData());
                        } else {
                            mView.queryFlightDetailFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        // Reports the throwable's message through the same failure callback that a
                        // non-"0000" code uses.
                        mView.queryFlightDetailFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
