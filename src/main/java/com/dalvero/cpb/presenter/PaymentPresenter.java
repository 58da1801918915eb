/*
 * Sends payment requests to the travel API and forwards each reply to the attached payment view.
 * payment() copies five map entries into a Payment body for the quick-pay call, while aliPay() and
 * wechatPay() take a ready TravelReq and pass it straight through. Each call subscribes on the
 * schedulers from RxSchedulersHelper and adds its Disposable to the shared composite. A reply with
 * code "0000" goes to the matching success callback, other codes pass their description to the
 * failure callback, and stream errors pass the throwable's message.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.PaymentContract;
import com.dalvero.cpb.entity.AliPay;
import com.dalvero.cpb.entity.AliPayReq;
import com.dalvero.cpb.entity.Payment;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.WechatPay;
import com.dalvero.cpb.entity.WechatPayReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 支付：银联快捷支付返回支付页面，支付宝返回订单信息，微信返回调起支付的参数
 */
public class PaymentPresenter extends BasePresenterImpl<PaymentContract.View> implements PaymentContract.Presenter {

    @Override
    public void payment(Map<String, String> map) {
        TravelReq<Payment> travelReq = new TravelReq<>();
        Payment payment = new Payment();
        // A key absent from the map leaves the matching field null; no value is checked here, so
        // the caller or the server is where input gets validated.
        payment.setOrderId(map.get("orderId"));
        payment.setOrderAmount(map.get("orderAmount"));
        payment.setGoodsName(map.get("goodsName"));
        payment.setGoodsDesc(map.get("goodsDesc"));
        payment.setOrderType(map.get("orderType"));
        travelReq.setData(payment);
        Disposable disposable = TravelApi.getInstance().quickPay(travelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<PaymentResp>>() {
                    @Override
                    public void accept(TravelResp<PaymentResp> resp) {
                        // Hides the indicator before the subscriber runs, for both success and
                        // non-success codes; the error consumer below repeats this because
                        // doOnNext does not run on error.
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<PaymentResp>>() {
                    @Override
                    public void accept(TravelResp<PaymentResp> resp) {
                        if ("0000".equals(resp.getCode())) {
                            mView.paymentSuccess(resp.getData());
                        } else {
                            mView.paymentFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        mView.paymentFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void aliPay(TravelReq<AliPayReq> travelReq) {
        // Unlike payment(), neither wallet call touches the loading indicator.
        Disposable disposable = TravelApi.getInstance().aliPay(travelReq).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(new Consumer<TravelResp<AliPay>>() {
                    @Override
                    public void accept(TravelResp<AliPay> resp) {
                        if ("0000".equals(resp.getCode())) {
                            // Only the order-info string is forwarded, not the whole AliPay
                            // entity; the WeChat branch below forwards the whole WechatPay data
                            // instead.
                            mView.aliPaySuccess(resp.getData().getOrderInfo());
                        } else {
                            mView.aliPayFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.aliPayFailed(throwable.getMessage());
                    }
                });
        // Earlier requests are not cleared first, so several calls can be pending in the composite
        // at once.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void wechatPay(TravelReq<WechatPayReq> travelReq) {
        Disposable disposable = TravelApi.getInstance().wechatPay(travelReq).compose(RxSchedulersHelper.applySchedulers())
                .subscribe(new Consumer<TravelResp<WechatPay>>() {
                    @Override
                    public void accept(TravelResp<WechatPay> resp) {
                        if ("0000".equals(resp.getCode())) {
                            mView.wechatPaySuccess(resp.getData());
                        } else {
                            mView.wechatPayFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.wechatPayFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
