/*
 * Submits air-ticket refunds and loads the order they belong to, reporting each result to the
 * bound view. Both methods wrap their input in a TravelReq, show the loading indicator and
 * subscribe to a TravelApi call. The first response hides the indicator, and a "0000" code selects
 * the success callback. Other codes and stream errors go to the matching failed callback, and
 * errors also dismiss the indicator.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTickRefundContract;
import com.dalvero.cpb.entity.AirTicketRefund;
import com.dalvero.cpb.entity.AirTicketRefundResp;
import com.dalvero.cpb.entity.OrderDetail;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AirTicketOrderRefundPresenter extends BasePresenterImpl<AirTickRefundContract.View>
        implements AirTickRefundContract.Presenter {
    @Override
    public void airTicketOrderRefund(AirTicketRefund airTicketRefund) {
        TravelReq<AirTicketRefund> travelReq = new TravelReq<>();
        // The caller's AirTicketRefund is sent as given, with no checks here, so any validation
        // has to happen before this call.
        travelReq.setData(airTicketRefund);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance()
                .refundTicket(travelReq)
                .compose(RxSchedulersHelper.<TravelResp<AirTicketRefundResp>>applySchedulers())
                .doOnNext(new Consumer<TravelResp<AirTicketRefundResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketRefundResp> airTicketRefundRespTravelResp) throws Exception {
                        // This dismisses the indicator before the result is routed. An error does
                        // not reach this point, so the error consumer dismisses it separately.
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<AirTicketRefundResp>>() {
                    @Override
                    public void accept(TravelResp<AirTicketRefundResp> resp) throws Exception {
                        if (resp.getCode().equals("0000") ) {
                            // A successful refund hands the view both the response data and the
                            // server's desc. This way the view can show the server's message even
                            // when the request succeeds.
                            mView.airTicketOrderRefundSuccess(resp.getData(),resp.getDesc());
                        }else {
                            // Non-"0000" codes report only the desc, with no data.
                            mView.airTicketOrderRefundFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("jdoe", throwable.getMessage());
                        mView.dimissLoading();
                        // Stream errors reuse the refund failure callback, passing the throwable's
                        // message instead of a server description.
                        mView.airTicketOrderRefundFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getOrder(String orderNumber) {
        TravelReq<OrderDetail> travelReq = new TravelReq<>();
        OrderDetail orderDetail = new OrderDetail();
        // As in the order-detail presenter, only the order number is filled in on the request
        // entity.
        orderDetail.setOrderNo(orderNumber);
        travelReq.setData(orderDetail);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance()
                .getOrder(travelReq)
                .compose(RxSchedulersHelper.<TravelResp<SuperOrderRespEntity>>applySchedulers())
                .doOnNext(new Consumer<TravelResp<SuperOrderRespEntity>>() {
                    @Override
                    public void accept(TravelResp<SuperOrderRespEntity> travelResp) throws Exception {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<SuperOrderRespEntity>>() {
                    @Override
                    public void accept(TravelResp<SuperOrderRespEntity> resp) throws Exception {
                        if (resp.getCode().equals("0000") ) {
                            // The same success code, "0000", applies here as for the refund, and
                            // the parsed SuperOrderRespEntity goes to the view.
                            mView.getOrderSuccess(resp.getData());
                        }else {
                            mView.getOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("jdoe", throwable.getMessage());
                        mView.dimissLoading();
                        mView.getOrderFailed(throwable.getMessage());
                    }
                });
        // The subscription is stored rather than dropped, so a pending order lookup can be
        // cancelled along with the refund request.
        mCompositeDisposable.add(disposable);
    }

}
