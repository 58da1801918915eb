/*
 * Fetches room prices for one hotel and reports them to the hotel detail view. queryPrice copies
 * eight string values from the caller's map into a HotelDetailReq, shows the loading indicator and
 * sends the request, hiding the indicator on the first response or an error. Success requires
 * response code "0000". On any other code or a thrown error, the view receives the same fixed
 * retry message rather than the server description or exception text.
 */
package com.dalvero.cpb.presenter;

import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BasePresenterImpl;
import com.dalvero.cpb.contract.HotelDetailContract;
import com.dalvero.cpb.entity.HotelDetailReq;
import com.dalvero.cpb.entity.HotelDetailResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.utils.LogUtil;
import com.dalvero.cpb.utils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class HotelDetailPresenter extends BasePresenterImpl<HotelDetailContract.View> implements HotelDetailContract.Presenter {
    @Override
    public void queryPrice(HashMap<String, String> objectMap) {
        TravelReq<HotelDetailReq> hotelDetailReqTravelReq = new TravelReq<>();
        HotelDetailReq hotelDetailReq = new HotelDetailReq();
        // Each value is read with HashMap.get, so an absent key such as "childrenAge" reaches the
        // setter as null. All values stay strings, so counts and dates are not checked here.
        hotelDetailReq.setAdult(objectMap.get("adult"));
        hotelDetailReq.setCheckInDate(objectMap.get("checkInDate"));
        hotelDetailReq.setCheckOutDate(objectMap.get("checkOutDate"));
        hotelDetailReq.setChildren(objectMap.get("children"));
        hotelDetailReq.setChildrenAge(objectMap.get("childrenAge"));
        hotelDetailReq.setCityID(objectMap.get("cityID"));
        hotelDetailReq.setHotelID(objectMap.get("hotelID"));
        hotelDetailReq.setRoomCount(objectMap.get("roomCount"));
        hotelDetailReqTravelReq.setData(hotelDetailReq);
        mView.showLoading();
        Disposable disposable = TravelApi.getInstance().queryPrice(hotelDetailReqTravelReq).compose(RxSchedulersHelper.applySchedulers())
                .doOnNext(new Consumer<TravelResp<HotelDetailResp>>() {
                    @Override
                    public void accept(TravelResp<HotelDetailResp> hotelDetailRespTravelResp) {
                        mView.dimissLoading();
                    }
                }).subscribe(new Consumer<TravelResp<HotelDetailResp>>() {
                    @Override
                    public void accept(TravelResp<HotelDetailResp> resp) {
                        if ("0000".equals(resp.getCode())){
                            mView.queryPriceSuccess(resp.getData());
                        }else {
                            mView.queryPriceFailed("请求发生了问题，请稍后重试！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.dimissLoading();
                        mView.queryPriceFailed("请求发生了问题，请稍后重试！");
                        // Logging after the view update keeps the real exception message, which
                        // the fixed text shown to the user hides.
                        LogUtil.e("dev_two",throwable.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
