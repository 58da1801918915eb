/*
 * Builds the domestic order form. It reads the chosen flight from the ACache entry
 * "air_ticket_detail" and the flight id, cabin and cabin name from intent extras. On create it
 * asks the presenter for two fare quotes that differ only in passenger type, and it separately
 * loads the user's passengers as check boxes whose tags hold passenger ids. The order button
 * collects the checked ids into an order, and on success the flight's airports, date and time go
 * to the payment route through toPayment. The passenger helpers and toPayment are static so the
 * international order page can reuse them.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvero.cpb.R;
import com.dalvero.cpb.api.TravelApi;
import com.dalvero.cpb.api.TravelResp;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTicketInquiryContract;
import com.dalvero.cpb.entity.AirTicketInquiry;
import com.dalvero.cpb.entity.AirTicketOrder;
import com.dalvero.cpb.entity.AirTicketOrderDetail;
import com.dalvero.cpb.entity.AirTicketOrderResp;
import com.dalvero.cpb.entity.FlightDetailPriceResp;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.PsgInfo;
import com.dalvero.cpb.entity.PsgInfoReq;
import com.dalvero.cpb.entity.PsgType;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.presenter.AirTicketInquiryPresenter;
import com.dalvero.cpb.utils.ACache;
import com.dalvero.cpb.utils.JsonUtil;
import com.dalvero.cpb.utils.RxSchedulersHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 国内机票填写订单：所选舱位的成人、儿童票价，勾选乘机人，下单后去支付
 */
public class AirTicketInquiryActivity extends TravelActivity<AirTicketInquiryContract.View, AirTicketInquiryPresenter>
        implements AirTicketInquiryContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.inquiry_flight_tv)
    TextView inquiryFlightTv;
    @BindView(R.id.inquiry_price_tv)
    TextView inquiryPriceTv;
    @BindView(R.id.inquiry_passenger_container)
    LinearLayout inquiryPassengerContainer;

    /**
     * Flight parsed from the cache in onCreate; its airport names, date and time feed the payment
     * page after an order succeeds.
     */
    private FlightDetailResp.DetailBean mDetail;
    /**
     * Handle for the passenger-list request, disposed in onDestroy so that a late response does
     * not add check boxes to a destroyed page.
     */
    private Disposable mPassengerDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_inquiry);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "填写订单");
        // 航班详情页存下的航班
        mDetail = JsonUtil.fromJson(ACache.get(this).getAsString("air_ticket_detail"), FlightDetailResp.DetailBean.class);
        inquiryFlightTv.setText(FlightDetailActivity.flightText(mDetail) + "\n" + getIntent().getStringExtra("cabinName"));
        // Same flight and cabin with psgType "0" and "1"; the success callback expects the results
        // keyed as "adt" and "chd".
        mPresenter.queryFarePolicy(inquiry("0"), inquiry("1"));
        mPassengerDisposable = loadPassengers(this, inquiryPassengerContainer);
    }

    /**
     * Builds a fare query from the intent's flight id and cabin; only psgType differs between the
     * two calls.
     */
    private AirTicketInquiry inquiry(String psgType) {
        AirTicketInquiry inquiry = new AirTicketInquiry();
        inquiry.setFlightId(getIntent().getStringExtra("flightId"));
        inquiry.setCabin(getIntent().getStringExtra("cabin"));
        inquiry.setPsgType(psgType);
        return inquiry;
    }


    /** 用户的乘机人，每人一个勾选框，tag 是乘机人 id */
    static Disposable loadPassengers(final BaseActivity activity, final LinearLayout container) {
        // An empty TravelReq is sent, and the returned Disposable is the caller's to dispose.
        // Check boxes are appended and never cleared, so the helper is called once per container.
        return TravelApi.getInstance().getPassengerList(new TravelReq<PsgInfoReq>())
                .compose(RxSchedulersHelper.<TravelResp<List<PsgInfo>>>applySchedulers())
                .subscribe(new Consumer<TravelResp<List<PsgInfo>>>() {
                    @Override
                    public void accept(TravelResp<List<PsgInfo>> resp) {
                        // Only code "0000" counts as success; any other code shows the response's
                        // desc text and adds nothing.
                        if (resp.getCode().equals("0000")) {
                            for (PsgInfo psgInfo : resp.getData()) {
                                CheckBox checkBox = new CheckBox(activity);
                                // Row text is the name, the passenger-type text and the card
                                // number, separated by two spaces. The psgType string is parsed as
                                // an index into PsgType.values(), so "1" picks the second
                                // constant.
                                checkBox.setText(String.format("%s  %s  %s", psgInfo.getPsgName(),
                                        PsgType.values()[Integer.parseInt(psgInfo.getPsgType())].getPsgTypeText(), psgInfo.getCardNum()));
                                // The id stored here is what checkedPassengers reads back.
                                checkBox.setTag(psgInfo.getId());
                                container.addView(checkBox);
                            }
                        } else {
                            activity.showTipsDialog(resp.getDesc());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        activity.showTipsDialog(throwable.getMessage());
                    }
                });
    }

    /**
     * Returns the tagged ids of checked boxes in on-screen order. Every child must be a CheckBox
     * with a String tag. If nothing is checked the result is an empty list, which is passed on
     * unchanged.
     */
    static List<String> checkedPassengers(LinearLayout container) {
        List<String> psgIdList = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) container.getChildAt(i);
            if (checkBox.isChecked()) {
                psgIdList.add((String) checkBox.getTag());
            }
        }
        return psgIdList;
    }

    /** 下单成功后去支付（isInt 为 1 时是国际机票） */
    static void toPayment(Activity activity, String orderId, String amount, String orderEndDate, String departureAirport,
                          String arrivalAirport, String departureDate, String departureTime, int isInt) {
        AirTicketOrderDetail detail = new AirTicketOrderDetail();
        detail.setDepartureAirport(departureAirport);
        detail.setArrivalAirport(arrivalAirport);
        detail.setDepartureDate(departureDate);
        detail.setDepartureTime(departureTime);
        // The payment page takes a list of legs; a single leg is built from the given airports,
        // date and time.
        ArrayList<AirTicketOrderDetail> ticketDetailList = new ArrayList<>();
        ticketDetailList.add(detail);
        // orderType is fixed to "1" for both domestic and international orders; isInt carries the
        // difference.
        ARouter.getInstance().build("/app/airTicket/payment")
                .withString("orderTitle", "机票订单支付")
                .withString("orderId", orderId)
                .withString("orderType", "1")
                .withString("amount", amount)
                .withString("orderEndDate", orderEndDate)
                .withObject("mTicketDetailList", ticketDetailList)
                .withInt("isInt", isInt)
                .navigation(activity);
    }

    @OnClick(R.id.inquiry_order_btn)
    public void onViewClicked(View view) {
        AirTicketOrder order = new AirTicketOrder();
        order.setFlightId(getIntent().getStringExtra("flightId"));
        order.setCabin(getIntent().getStringExtra("cabin"));
        // There is no client-side check that any passenger is ticked; the presenter gets whatever
        // list checkedPassengers builds.
        order.setPsgIdList(checkedPassengers(inquiryPassengerContainer));
        mPresenter.createAirTicketOrder(order);
    }

    @Override
    public void queryFarePolicySuccess(HashMap<String, FlightDetailPriceResp> result) {
        // Both "adt" and "chd" must be present, and each supplies a price and a tax; %d requires
        // these to be integer values.
        inquiryPriceTv.setText(String.format("成人票 ¥%d  税费 ¥%d\n儿童票 ¥%d  税费 ¥%d", result.get("adt").getPrice(),
                result.get("adt").getTax(), result.get("chd").getPrice(), result.get("chd").getTax()));
    }

    @Override
    public void queryFarePolicyFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void createAirTicketOrderSuccess(AirTicketOrderResp result) {
        // The domestic page passes isInt 0; the amount and deadline come from the order response
        // and the leg comes from mDetail.
        toPayment(this, result.getOrderID(), result.getTotalAmount(), result.getOrderEndDate(), mDetail.getDeparture_airport_cnname(),
                mDetail.getArrival_airport_cnname(), mDetail.getDeparture_date(), mDetail.getDeparture_time(), 0);
    }

    @Override
    public void createAirTicketOrderFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPassengerDisposable.dispose();
        mPresenter.detachView();
    }
}
