/*
 * Lists, deletes and edits invoice titles, each with one network call of the same shape. Each
 * shows the loading indicator, wraps its arguments in a TravelReq, applies the shared scheduler
 * transformer, and hides the indicator in doOnNext or in the error consumer. Code "0000" counts as
 * success; otherwise the server description or the exception message is reported as a failure. The
 * query is built on GetAddressReqEntity and the delete on DeleteAddressReqEntity, the same request
 * types CommonAdsListPresenter uses for addresses. Every subscription is added to
 * mCompositeDisposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.MyInvoiceActivityContract;
import com.dalvero.cpb.entity.DeleteAddressReqEntity;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.GetAddressReqEntity;
import com.dalvero.cpb.entity.InvoiceTitleRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UpdateInvoiceTitleRespEntity;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 发票抬头列表：查询、删除、修改（设为默认）
 */
public class MyInvoiceActivityPresenter extends BasePresenterImpl<MyInvoiceActivityContract.View> implements MyInvoiceActivityContract.Presenter {

    @Override
    public void queryInvoiceTitle(String travelBirdUserUid, String userId) {
        mView.showLoading();
        TravelReq<GetAddressReqEntity> req = new TravelReq<>();
        GetAddressReqEntity entity = new GetAddressReqEntity();
        // Here the owner is named by travelBirdUserUid and userId, not by the pid and type that
        // the address lookup sets.
        entity.setTravelBirdUserUid(travelBirdUserUid);
        entity.setUserId(userId);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().queryInvoiceTitle(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<List<InvoiceTitleRespEntity>>>() {
                    @Override
                    public void accept(TravelResp<List<InvoiceTitleRespEntity>> resp) {
                        // Runs for every response, so the indicator is hidden before success or
                        // failure is decided.
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<List<InvoiceTitleRespEntity>>>() {
                    @Override
                    public void accept(TravelResp<List<InvoiceTitleRespEntity>> resp) {
                        if ("0000".equals(resp.getCode())) {
                            // The list goes to the view as received; an empty or null list gets no
                            // special handling.
                            mView.queryInvoiceTitleSuccess(resp.getData());
                        } else {
                            mView.queryInvoiceTitleFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // getMessage() may be null; the failure is reported first and the
                        // indicator hidden after.
                        mView.queryInvoiceTitleFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void deleteInvoiceTitle(String id) {
        mView.showLoading();
        TravelReq<DeleteAddressReqEntity> req = new TravelReq<>();
        DeleteAddressReqEntity entity = new DeleteAddressReqEntity();
        // Only the title's id is sent; the response is empty, so success carries nothing back.
        entity.setId(id);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().deleteInvoiceTitle(req)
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
                            // The view is told only that the delete succeeded; no list comes back.
                            mView.deleteInvoiceTitleSuccess();
                        } else {
                            mView.deleteInvoiceTitleFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.deleteInvoiceTitleFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void updateInvoiceTitle(String titleId, String invoiceType, String invoiceName, String taxNum, String isDefault) {
        mView.showLoading();
        TravelReq<UpdateInvoiceTitleRespEntity> req = new TravelReq<>();
        // setId is declared on UpdateInvoiceTitleRespEntity itself; the other setters come from
        // its parent.
        UpdateInvoiceTitleRespEntity entity = new UpdateInvoiceTitleRespEntity();
        entity.setId(titleId);
        // The inherited setters take type and isNormal as strings here, while
        // InvoiceTitleRespEntity holds the same values as ints.
        entity.setType(invoiceType);
        entity.setTitle(invoiceName);
        entity.setNum(taxNum);
        // The isDefault argument fills the field named isNormal.
        entity.setIsNormal(isDefault);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().updateInvoiceTitle(req)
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
                            // Success carries no data; the view learns only that the update went
                            // through.
                            mView.updateInvoiceTitleSuccess();
                        } else {
                            mView.updateInvoiceTitleFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // As in the other two methods, the failure is reported before the
                        // indicator is hidden.
                        mView.updateInvoiceTitleFailed(throwable.getMessage());
                        mView.dimissLoading();
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
