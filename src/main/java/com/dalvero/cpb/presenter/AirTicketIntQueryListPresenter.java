/*
 * Sends an international flight search to TravelApi and reports the result to the bound view. The
 * caller's criteria are wrapped in a TravelReq and the loading indicator is shown. The response
 * stream then hides the indicator and passes the response to the view's success or failed
 * callback, depending on the response code.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketINTListContract;
import com.dalvero.cpb.entity.AirTicketINT;
import com.dalvero.cpb.entity.FlightListINT;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AirTicketIntQueryListPresenter extends BasePresenterImpl<AirTicketINTListContract.View>
        implements AirTicketINTListContract.Presenter {
    @Override
    public void searchAirTicketIntList(AirTicketINT airTicketInt) {
        TravelReq<AirTicketINT> travelReq = new TravelReq<>();
        travelReq.setData(airTicketInt);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance()
                .searchAirTicketINTList(travelReq)
                .compose(RxSchedulersHelper.<TravelResp<FlightListINT>>applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightListINT>>() {
                    @Override
                    public void accept(TravelResp<FlightListINT> travelResp) throws Exception {
                        // This runs in doOnNext, before the subscriber below, so the indicator is
                        // gone before either result callback fires. It does not run on error,
                        // which is why the error consumer dismisses the indicator itself.
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<FlightListINT>>() {
                    @Override
                    public void accept(TravelResp<FlightListINT> resp) throws Exception {
                        Logger.e("jdoe", resp.getCode());
                        // Only the code "0000" counts as success. Any other code forwards the
                        // server's desc as the failure text. A null code would throw here, and
                        // RxJava's lambda subscriber routes that exception to the error consumer.
                        if (resp.getCode().equals("0000")) {
                            mView.searchAirTicketIntListSuccess(resp.getData());
                        }else {
                            mView.searchAirTicketIntListFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("jdoe", throwable.getMessage());
                        mView.dimissLoading();
                        mView.searchAirTicketIntListFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
