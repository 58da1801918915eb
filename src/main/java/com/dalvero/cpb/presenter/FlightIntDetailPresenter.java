/*
 * Requests the fare policy for an international flight inquiry and reports it to the international
 * flight detail view. The caller supplies a fully built AirTicketINTInquiry, which is wrapped
 * unchanged in a TravelReq. The loading indicator is shown before the call and hidden on the first
 * response or on error. Code "0000" passes the data to queryFarePolicySuccess, and other codes and
 * thrown errors go to queryFarePolicyFailed.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.FlightIntDetailContract;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.LogUtil;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FlightIntDetailPresenter extends BasePresenterImpl<FlightIntDetailContract.View> implements FlightIntDetailContract.Presenter {
    @Override
    public void queryFarePolicy(AirTicketINTInquiry airTicketINTInquiry) {
        TravelReq<AirTicketINTInquiry> airTicketINTInquiryTravelReq = new TravelReq<>();
        airTicketINTInquiryTravelReq.setData(airTicketINTInquiry);
        // The indicator is shown before subscribing so that it is visible for the whole request.
        // Both the doOnNext step and the error consumer hide it again.
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().queryIntFarePolicy(airTicketINTInquiryTravelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightDetailIntInquiry>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailIntInquiry> flightDetailIntInquiryTravelResp) {
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<FlightDetailIntInquiry>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailIntInquiry> resp) {
                        if (resp.getCode().equals("0000")){//成功

                            mView.queryFarePolicySuccess(resp.getData());

                        }else {
                            mView.queryFarePolicyFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        // The exception message is logged as well as shown, because the view
                        // receives only the message string, not the Throwable.
                        LogUtil.e("dev_one",throwable.getMessage());
                        mView.queryFarePolicyFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
