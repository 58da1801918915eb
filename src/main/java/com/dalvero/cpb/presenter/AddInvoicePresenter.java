/*
 * Creates or edits an invoice title (type, title name, tax number and default flag) and reports
 * the server's answer to the attached view. Both methods show loading, copy the form strings into
 * an entity, wrap it in a TravelReq and send it through the TravelApi singleton. The response body
 * is EmptyRespEntity, so only its code and desc are used. A code of exactly "0000" triggers the
 * success callback, any other code passes desc to the failure callback, and a thrown error passes
 * its message. Each subscription joins the base class's composite disposable.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AddInvoiceContract;
import com.dalvero.cpb.entity.AddInvoiceTitleReqEntity;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UpdateInvoiceTitleRespEntity;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddInvoicePresenter extends BasePresenterImpl<AddInvoiceContract.View> implements AddInvoiceContract.Presenter {


    @Override
    public void addInvoiceTitle(String invoiceType, String invoiceName, String taxNum, String isDefault) {
        mView.showLoading();
        TravelReq<AddInvoiceTitleReqEntity> req = new TravelReq<>();
        AddInvoiceTitleReqEntity entity = new AddInvoiceTitleReqEntity();
        // The form values pass through unchanged, all as strings, including isDefault, which goes
        // into setIsNormal. No validation or trimming happens here.
        entity.setType(invoiceType);
        entity.setTitle(invoiceName);
        entity.setNum(taxNum);
        entity.setIsNormal(isDefault);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().addInvoiceTitle(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<EmptyRespEntity>>() {
                    @Override
                    public void accept(TravelResp<EmptyRespEntity> resp) {
                        // This runs ahead of the subscriber's consumer, so loading is dismissed
                        // before the result callback fires.
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<EmptyRespEntity>>() {
                    @Override
                    public void accept(TravelResp<EmptyRespEntity> resp) {
                        if ("0000".equals(resp.getCode())) {
                            mView.addInvoiceTitleSuccess();
                        } else {
                            mView.addInvoiceTitleFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors bypass doOnNext, so loading is dismissed here too, after the
                        // failure has been reported.
                        mView.addInvoiceTitleFailed(throwable.getMessage());
                        mView.dimissLoading();

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same flow as addInvoiceTitle, plus titleId, which identifies the record to change. The
     * request body is an UpdateInvoiceTitleRespEntity that carries that id.
     */
    @Override
    public void updateInvoiceTitle(String titleId, String invoiceType, String invoiceName, String taxNum, String isDefault) {
        mView.showLoading();
        TravelReq<UpdateInvoiceTitleRespEntity> req = new TravelReq<>();
        UpdateInvoiceTitleRespEntity entity = new UpdateInvoiceTitleRespEntity();
        entity.setId(titleId);
        entity.setType(invoiceType);
        entity.setTitle(invoiceName);
        entity.setNum(taxNum);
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
                        // The null-safe comparison sends a missing code down the failure branch.
                        if ("0000".equals(resp.getCode())) {
                            mView.updateInvoiceTitleSuccess();
                        } else {
                            mView.updateInvoiceTitleFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.updateInvoiceTitleFailed(throwable.getMessage());
                        mView.dimissLoading();

                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
