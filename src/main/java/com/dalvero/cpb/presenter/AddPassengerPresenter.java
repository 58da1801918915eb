package com.dalvero.cpb.presenter;

import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.AddPassengerContract;
import com.dalvero.cpb.entity.PsgInfoReq;

/**
 * Presenter bound to AddPassengerContract.View through BasePresenterImpl.
 */
public class AddPassengerPresenter extends BasePresenterImpl<AddPassengerContract.View> implements AddPassengerContract.Presenter {


    @Override
    public void addPassenger(PsgInfoReq req) {
    }
}
