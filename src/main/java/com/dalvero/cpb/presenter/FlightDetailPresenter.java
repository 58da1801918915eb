/*
 * Loads the detail of one flight from the travel API and passes it to the flight detail view.
 * queryFlightDetail copies three values from the caller's map into a FlightDetail request, sends
 * it and hides the loading indicator on each response. It then branches on the response code:
 * "0000" delivers the data, anything else delivers the server description, and a transport error
 * delivers the exception message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.FlightDetailContract;
import com.dalvero.cpb.entity.FlightDetail;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class FlightDetailPresenter extends BasePresenterImpl<FlightDetailContract.View> implements FlightDetailContract.Presenter {
    @Override
    public void queryFlightDetail(HashMap<String, String> objectHashMap) {
        TravelReq<FlightDetail> flightDetailTravelReq = new TravelReq<>();
        FlightDetail flightDetail = new FlightDetail();
        // HashMap.get returns null for an absent key, so a missing flightNum, serialNo or flightId
        // is sent as null rather than rejected here.
        flightDetail.setFlightNum(objectHashMap.get("flightNum"));
        flightDetail.setSerialNo(objectHashMap.get("serialNo"));
        flightDetail.setFlightId(objectHashMap.get("flightId"));
        // The query type is fixed, and callers cannot change it through the map.
        flightDetail.setQueryType("0");
        flightDetailTravelReq.setData(flightDetail);
        Disposable disposable = TravelApi.getInstance().queryFlightDetail(flightDetailTravelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightDetailResp>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailResp> travelResp) {
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<FlightDetailResp>>() {
                    @Override
                    public void accept(TravelResp<FlightDetailResp> resp) {
                        if (resp.getCode().equals("0000")){//成功

                            // If this consumer throws, for example when getData() is null and
                            // toString fails, RxJava routes the exception to the error consumer
                            // below, which reports it as a failure.
                            Logger.d("dev_one",resp.getData().toString());
                            mView.queryFlightDetailSuccess(resp.getData());


                        }else {
                            mView.queryFlightDetailFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        mView.queryFlightDetailFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }


}
