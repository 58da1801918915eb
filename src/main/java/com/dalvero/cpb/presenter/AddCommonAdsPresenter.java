/*
 * Sends the address-book form to the server, either as a new address or as an edit of an existing
 * one, and reports the outcome to the attached view. Both methods follow the same sequence: show
 * loading, wrap a filled entity in a TravelReq, call the TravelApi singleton, dismiss loading,
 * then pick a success or failure callback from the response code. A response counts as success
 * only when its code is exactly "0000". Any other code passes the server's desc text to the
 * failure callback. Each subscription is added to the base class's composite disposable so it is
 * disposed together with the presenter.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AddCommonAdsContract;
import com.dalvero.cpb.entity.AddAddressEntity;
import com.dalvero.cpb.entity.AddressEntity;
import com.dalvero.cpb.entity.EmptyRespEntity;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.UpdateUserData;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddCommonAdsPresenter extends BasePresenterImpl<AddCommonAdsContract.View> implements AddCommonAdsContract.Presenter {

    /**
     * Builds an AddAddressEntity from the form fields, storing zipCode through setZipCode. Loading is
     * shown before the request and dismissed on every outcome.
     */
    @Override
    public void addAddress(String userName, String phone, String region, String detailAddress, String zipCode) {
        mView.showLoading();
        TravelReq<AddAddressEntity> req = new TravelReq<>();
        AddAddressEntity entity = new AddAddressEntity();
        entity.setUserName(userName);
        entity.setMobile(phone);
        entity.setRegion(region);
        entity.setAddress(detailAddress);
        entity.setZipCode(zipCode);
        req.setData(entity);
        // The doOnNext step runs before the subscriber's consumer for the same response, so
        // loading is already gone when the success or failure callback runs.
        Disposable disposable = TravelApi.getInstance().addAddress(req)
                .compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<UpdateUserData>>() {
                    @Override
                    public void accept(TravelResp<UpdateUserData> resp) {
                        mView.dimissLoading();
                    }
                })
                .subscribe(new Consumer<TravelResp<UpdateUserData>>() {
                    @Override
                    public void accept(TravelResp<UpdateUserData> resp) {
                        // Comparing from the literal side means a null code is treated as a
                        // failure instead of throwing.
                        if ("0000".equals(resp.getCode())) {
                            mView.addAddressSuccess();
                        } else {
                            mView.addAddressFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error skips doOnNext, so loading has to be dismissed here as well.
                        // The failure text is the throwable's message, which can be null.
                        mView.dimissLoading();
                        mView.addAddressFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same flow as addAddress, plus the id, which tells the server which record to edit. The
     * entity is created as an AddAddressEntity but held through the AddressEntity type, which is
     * the type the request is declared with and the one setId is called on.
     */
    @Override
    public void updateAddress(String addressId, String userName, String phone, String region, String detailAddress, String zipCode) {
        mView.showLoading();
        TravelReq<AddressEntity> req = new TravelReq<>();
        AddressEntity entity = new AddAddressEntity();
        entity.setUserName(userName);
        entity.setMobile(phone);
        entity.setRegion(region);
        entity.setAddress(detailAddress);
        entity.setZipCode(zipCode);
        // The id is the only field that makes this request different from an add.
        entity.setId(addressId);
        req.setData(entity);
        Disposable disposable = TravelApi.getInstance().updateAddress(req)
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
                            mView.updateAddressSuccess();
                        } else {
                            mView.updateAddressFailed(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        mView.updateAddressFailed(throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
