/*
 * Loads a single order by its number, through either of two TravelApi endpoints, and reports the
 * result to the bound view. getOrder and getSuperOrder differ only in the endpoint they call and
 * the pair of view callbacks they use. Both send a TravelReq whose OrderDetail carries just the
 * order number, and both expect a SuperOrderRespEntity. Each method shows the loading indicator
 * and hides it on the first response or on error. It then routes a "0000" code to the success
 * callback and anything else to the failed callback.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AirTicketOrderDetailOutContract;
import com.dalvero.cpb.entity.OrderDetail;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AirTicketOrderDetailPresenter extends BasePresenterImpl<AirTicketOrderDetailOutContract.View>
        implements AirTicketOrderDetailOutContract.Presenter {
    @Override
    public void getOrder(String orderNumber) {
        TravelReq<OrderDetail> travelReq = new TravelReq<>();
        // Only the order number is set on this OrderDetail, so every other field goes out at its
        // default value.
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderNo(orderNumber);
        travelReq.setData(orderDetail);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance()
                .getOrder(travelReq)
                .compose(RxSchedulersHelper.<TravelResp<SuperOrderRespEntity>>applySchedulers())
                .doOnNext(new Consumer<TravelResp<SuperOrderRespEntity>>() {
                    @Override
                    public void accept(TravelResp<SuperOrderRespEntity> travelResp) throws Exception {
                        // This hides the indicator before the subscriber sees the response,
                        // whatever code it carries.
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<SuperOrderRespEntity>>() {
                    @Override
                    public void accept(TravelResp<SuperOrderRespEntity> resp) throws Exception {
                        // Only the code "0000" is treated as success. For any other code, the
                        // server's desc becomes the text passed to getOrderFailed.
                        if (resp.getCode().equals("0000") ) {
                            mView.getOrderSuccess(resp.getData());
                        }else {
                            mView.getOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("jdoe", throwable.getMessage());
                        // An error skips doOnNext, so the indicator has to be dismissed here too.
                        // Otherwise a network failure would leave it showing.
                        mView.dimissLoading();
                        mView.getOrderFailed(throwable.getMessage());
                    }
                });
        // The subscription is kept in mCompositeDisposable rather than dropped, so a request still
        // in flight can be cancelled along with the presenter's other subscriptions.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void getSuperOrder(String orderNumber) {
        TravelReq<OrderDetail> travelReq = new TravelReq<>();
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.setOrderNo(orderNumber);
        travelReq.setData(orderDetail);
        mView.showLoading();
        // This builds the same request as getOrder but sends it to the getSuperOrder endpoint. The
        // response shares the SuperOrderRespEntity type and is handled the same way.
        Disposable disposable = TravelApi.getInstance()
                .getSuperOrder(travelReq)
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
                            mView.getSuperOrderSuccess(resp.getData());
                        }else {
                            mView.getSuperOrderFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("jdoe", throwable.getMessage());
                        mView.dimissLoading();
                        // The throwable's message, which may be null, goes to the failed callback
                        // in place of a server description.
                        mView.getSuperOrderFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);

    }
}
