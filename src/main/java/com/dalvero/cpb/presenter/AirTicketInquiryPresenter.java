/*
 * Queries the domestic fare policy for an adult and a child passenger at once, and creates an air
 * ticket order from the chosen fare. The fare query runs two TravelApi calls in parallel on the io
 * scheduler, pairs their responses with zip, and reports success only when both codes are "0000".
 * Order creation follows the same single-request pattern as the other presenters. Loading is
 * dismissed on every response or error, and each subscription joins the base class's composite
 * disposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketInquiryContract;
import com.dalvero.cpb.entity.AirTicketInquiry;
import com.dalvero.cpb.entity.AirTicketOrder;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.FlightDetailPriceResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.LogUtil;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AirTicketInquiryPresenter extends BasePresenterImpl<AirTicketInquiryContract.View>
        implements AirTicketInquiryContract.Presenter {

    @Override
    public void queryFarePolicy(AirTicketInquiry adtInquiry, AirTicketInquiry chdInquiry) {

        // Two separate requests are built, one per passenger type, so the server prices the adult
        // and child fares independently.
        TravelReq<AirTicketInquiry> adt = new TravelReq<>();
        adt.setData(adtInquiry);
        TravelReq<AirTicketInquiry> chd = new TravelReq<>();
        chd.setData(chdInquiry);
        mView.showLoading();
        // Each source subscribes on Schedulers.io, so both calls run at the same time. zip waits
        // until each source has emitted once, then pairs the first adult response with the first
        // child response. If either call errors, zip emits that error and drops the other result.
        Disposable disposable = Observable.zip(TravelApi.getInstance().queryFarePolicy(adt).subscribeOn(Schedulers.io()),
                TravelApi.getInstance().queryFarePolicy(chd).subscribeOn(Schedulers.io()),
                new BiFunction<TravelResp<FlightDetailPriceResp>, TravelResp<FlightDetailPriceResp>, HashMap<String,
                        TravelResp<FlightDetailPriceResp>>>() {
                    @Override
                    public HashMap<String, TravelResp<FlightDetailPriceResp>> apply(
                            @io.reactivex.annotations.NonNull TravelResp<FlightDetailPriceResp> adtResp,
                            @io.reactivex.annotations.NonNull TravelResp<FlightDetailPriceResp> chdResp) {
                        // The keys "adt" and "chd" are what the subscriber below uses to tell the
                        // two responses apart.
                        HashMap<String, TravelResp<FlightDetailPriceResp>> map = new HashMap<>();

                        map.put("adt", adtResp);
                        map.put("chd", chdResp);

                        return map;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HashMap<String, TravelResp<FlightDetailPriceResp>>>() {
                    @Override
                    public void accept(HashMap<String, TravelResp<FlightDetailPriceResp>> map) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<HashMap<String, TravelResp<FlightDetailPriceResp>>>() {
                    @Override
                    public void accept(HashMap<String, TravelResp<FlightDetailPriceResp>> map) {
                        String adtCode = map.get("adt").getCode();
                        String chdCode = map.get("chd").getCode();
                        // Data from both responses is collected even when one of them failed, but
                        // it reaches the view only when both succeed.
                        HashMap dataMap = new HashMap<>();
                        dataMap.put("adt", map.get("adt").getData());
                        dataMap.put("chd", map.get("chd").getData());
                        //返回正确
                        if (adtCode.equals("0000") && chdCode.equals("0000")) {
                            mView.queryFarePolicySuccess(dataMap);
                        } else {
                            // The error text joins the descs of the failing calls. If only the
                            // child fails with desc "X", the result is "/X". If only the adult
                            // fails with "A", it is "A". If both fail, it is "A/X".
                            String error = "";
                            if (!adtCode.equals("0000")) {
                                error += map.get("adt").getDesc();
                            }
                            if (!chdCode.equals("0000")) {
                                error += "/" + map.get("chd").getDesc();
                            }
                            mView.queryFarePolicyFailed(error);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        LogUtil.d("debug", throwable.getMessage());
                        // A failure of either zipped call lands here with one throwable, so the
                        // view cannot tell which passenger type failed.
                        mView.queryFarePolicyFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the order as given. On "0000" the response data is logged and passed to the view,
     * otherwise desc goes to the failure callback.
     */
    @Override
    public void createAirTicketOrder(AirTicketOrder order) {
        TravelReq<AirTicketOrder> req = new TravelReq<>();
        req.setData(order);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().createAirTicketOrder(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<AirTicketOrderResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketOrderResp> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<AirTicketOrderResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketOrderResp> resp) {
                        if (resp.getCode().equals("0000")) {
                            Logger.e("debug", resp.getData().toString());
                            mView.createAirTicketOrderSuccess(resp.getData());

                        } else {
                            mView.createAirTicketOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        LogUtil.e("debug", throwable.getMessage());
                        mView.createAirTicketOrderFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
