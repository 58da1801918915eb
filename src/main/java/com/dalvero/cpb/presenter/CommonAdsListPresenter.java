/*
 * Loads and deletes saved addresses for a view, each with one network call. Both methods follow
 * the same path: show the loading indicator, wrap the arguments in a TravelReq, run the TravelApi
 * call through the shared scheduler transformer, and hide the indicator in doOnNext. They then
 * report success when the response code is "0000", or failure with the server description or the
 * exception message. Each subscription goes into the inherited mCompositeDisposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.CommonAdsListContract;
import com.dalvero.cpb.entity.DeleteAddressReqEntity;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.GetAddressReqEntity;
import com.dalvero.cpb.entity.GetAddressRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 常用地址列表：查询、删除
 */
public class CommonAdsListPresenter extends BasePresenterImpl<CommonAdsListContract.View> implements CommonAdsListContract.Presenter {

    @Override
    public void getAddress(String pid, String type) {
        // Shown before the request is built; a response hides it in doOnNext, an error in the
        // failure consumer below.
        mView.showLoading();
        TravelReq<GetAddressReqEntity> req = new TravelReq<>();
        GetAddressReqEntity entity = new GetAddressReqEntity();
        // pid and type are copied unchecked into the request data, nulls included.
        entity.setPid(pid);
        entity.setType(type);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().getAddress(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<List<GetAddressRespEntity>>>() {
                    @Override
                    public void accept(TravelResp<List<GetAddressRespEntity>> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<List<GetAddressRespEntity>>>() {
                    @Override
                    public void accept(TravelResp<List<GetAddressRespEntity>> resp) {
                        // Only the exact string "0000" counts as success; any other code, null
                        // included, goes to the failure callback with the server's description.
                        if ("0000".equals(resp.getCode())) {
                            mView.getAddressSuccess(resp.getData());
                        } else {
                            mView.getAddressFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // getMessage() may return null, so the view can receive a null failure
                        // text.
                        mView.getAddressFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        // Registered with the inherited composite so it can be disposed together with the
        // presenter's other requests.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void deleteAddress(String id) {
        mView.showLoading();
        TravelReq<DeleteAddressReqEntity> req = new TravelReq<>();
        DeleteAddressReqEntity entity = new DeleteAddressReqEntity();
        // Only the id is sent; the response type is EmptyRespEntity, so success passes nothing to
        // the view.
        entity.setId(id);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().deleteAddress(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<EmptyRespEntity>>() {
                    @Override
                    public void accept(TravelResp<EmptyRespEntity> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<EmptyRespEntity>>() {
                    @Override
                    public void accept(TravelResp<EmptyRespEntity> resp) {
                        if ("0000".equals(resp.getCode())) {
                            mView.deleteAddressSuccess();
                        } else {
                            mView.deleteAddressFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors never reach doOnNext, so this consumer must hide the indicator
                        // itself after reporting the failure.
                        mView.deleteAddressFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
