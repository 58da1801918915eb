/*
 * Searches for flights on one route and date and reports the result to the bound view.
 * searchAirTicketList reads the route and date from the caller's map and builds an
 * AirTicketInternal request with fixed trip settings and a single segment. It then sends the
 * request through TravelApi. A "0000" response goes to the success callback. Other codes produce a
 * fixed message, and stream errors pass on the throwable's message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketListContract;
import com.dalvero.cpb.entity.AirTicketInternal;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class AirTicketQueryListPresenter extends BasePresenterImpl<AirTicketListContract.View>
                                    implements AirTicketListContract.Presenter {

    @Override
    public void searchAirTicketList(HashMap<String, String> map) {
        // The map must supply "departureDate", "destinationCode" and "departureCode". A missing
        // key makes HashMap.get return null, and that null is placed on the segment unchanged.
        String departureDate = map.get("departureDate");

        AirTicketInternal airTicketInternal = new AirTicketInternal();
        // The trip and query types are fixed strings. The cabin class is empty and the airline is
        // null, so the caller cannot vary them through the map.
        airTicketInternal.setTripType("0");
        airTicketInternal.setCabinClass("");
        airTicketInternal.setAirLine(null);
        airTicketInternal.setQueryType("0");
        AirTicketInternal.SegmentBean segment = new AirTicketInternal.SegmentBean();

        segment.setDestinationCode(map.get("destinationCode"));
        segment.setDepartureCode(map.get("departureCode"));
        segment.setDepartureDate(departureDate);

        // The departure window is fixed at 00:00 to 23:00 on the requested date.
        segment.setEarliesTime("00:00");
        segment.setLatestTime("23:00");
        ArrayList<AirTicketInternal.SegmentBean> segmentList = new ArrayList<>();
        // The request always holds exactly one segment, built from the map values above.
        segmentList.add(segment);
        airTicketInternal.setSegment(segmentList);

        TravelReq<AirTicketInternal> travelReq = new TravelReq<>();
        travelReq.setData(airTicketInternal);

        mView.showLoading();
        Disposable disposable = TravelApi.getInstance()
                .searchAirTicketList(travelReq)
                .compose(RxSchedulersHelper.<TravelResp<FlightList>>applySchedulers())
                .doOnNext(new Consumer<TravelResp<FlightList>>() {
                    @Override
                    public void accept(TravelResp<FlightList> travelResp) throws Exception {
                        mView.dimissLoading();

                    }
                }).subscribe(new Consumer<TravelResp<FlightList>>() {
                    @Override
                    public void accept(TravelResp<FlightList> resp) throws Exception {
                        // The indicator was already dismissed in doOnNext, so this second call
                        // runs after it is hidden.
                        mView.dimissLoading();
                        if (resp.getCode().equals("0000")) {
                            mView.searchAirTicketListSuccess(resp.getData());
                        }else {
                            // On any non-"0000" code, the server's desc is ignored and the view
                            // receives this fixed message instead.
                            mView.searchAirTicketListFailed("所选航段暂无数据，请稍后再试！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.dimissLoading();
                        // Stream errors forward the throwable's message to the same failed
                        // callback. The error is logged after the view is told.
                        mView.searchAirTicketListFailed(throwable.getMessage());
                        Logger.e("jdoe", "------"+throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);

    }
}
