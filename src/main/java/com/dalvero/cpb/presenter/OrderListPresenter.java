/*
 * Loads the user's order list from the travel API and hands the outcome to the attached view. The
 * no-argument overload delegates with state 0 and allOrder 1. The two-argument form puts both
 * values into an Order, wraps it in a TravelReq and subscribes on the schedulers from
 * RxSchedulersHelper. Each call shows the loading indicator, and the result path removes it again
 * whether the reply succeeds, fails or errors.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.OrderListContract;
import com.dalvero.cpb.entity.Order;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 订单列表
 */
public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View> implements OrderListContract.Presenter {

    @Override
    public void getOrderList() {
        getOrderList(0, 1);
    }

    @Override
    public void getOrderList(int state, int allOrder) {
        // clear() is used rather than dispose() so the composite stays usable for the add at the
        // end of this method; any earlier request still pending is cancelled before the new one
        // starts.
        mCompositeDisposable.clear();//丢弃未返回的上一次请求，只显示最后一次点击的列表
        mView.showLoading();
        TravelReq<Order> travelReq = new TravelReq<>();
        Order order = new Order();
        order.setState(state);
        order.setAllOrder(allOrder);
        travelReq.setData(order);
        Disposable disposable = TravelApi.getInstance().getSuperOrderList(travelReq).compose(RxSchedulersHelper.applySchedulers()).doOnNext(new Consumer<TravelResp<List<SuperOrderRespEntity>>>() {
            @Override
            public void accept(TravelResp<List<SuperOrderRespEntity>> resp) {
                mView.dimissLoading();
            }
        }).subscribe(new Consumer<TravelResp<List<SuperOrderRespEntity>>>() {
            @Override
            public void accept(TravelResp<List<SuperOrderRespEntity>> resp) {
                if ("0000".equals(resp.getCode())) {//成功
                    mView.getSuperOrderListSuccess(resp.getData(), resp.getData().size());
                } else {
                    mView.getOrderListFailed(resp.getDesc());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // doOnNext is skipped when the stream errors, so the error path must hide the
                // indicator itself.
                mView.dimissLoading();
                mView.getOrderListFailed(throwable.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
