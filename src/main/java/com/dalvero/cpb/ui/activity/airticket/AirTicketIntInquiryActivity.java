/*
 * Builds the international order form from a FlightBean passed as JSON in the "flight" extra plus
 * a "cabin" extra, reusing the domestic page's layout and passenger helpers. It requests one fare
 * quote for that flight and cabin and shows the first fare, while the shared loader fills the
 * passenger check boxes. The order button sends the checked passenger ids, and success hands the
 * order to the shared toPayment with isInt 1.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTicketINTInquiryContract;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.AirTicketINTOrder;
import com.dalvero.cpb.entity.AirTicketINTOrderResp;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.presenter.AirTicketINTInquiryPresenter;
import com.dalvero.cpb.utils.JsonUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.disposables.Disposable;

/**
 * 国际机票填写订单：所选舱位的票价，勾选乘机人，下单后去支付（含手续费）
 */
public class AirTicketIntInquiryActivity extends TravelActivity<AirTicketINTInquiryContract.View, AirTicketINTInquiryPresenter>
        implements AirTicketINTInquiryContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.inquiry_flight_tv)
    TextView inquiryFlightTv;
    @BindView(R.id.inquiry_price_tv)
    TextView inquiryPriceTv;
    @BindView(R.id.inquiry_passenger_container)
    LinearLayout inquiryPassengerContainer;

    /**
     * Parsed once in onCreate and reused for the fare query, the order and the payment leg.
     */
    private FlightList.FlightBean mFlight;
    private Disposable mPassengerDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_inquiry);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "填写订单");
        mFlight = JsonUtil.fromJson(getIntent().getStringExtra("flight"), FlightList.FlightBean.class);
        inquiryFlightTv.setText(FlightIntDetailActivity.flightText(mFlight));
        AirTicketINTInquiry inquiry = new AirTicketINTInquiry();
        inquiry.setFlightId(mFlight.getFlightId());
        inquiry.setCabin(getIntent().getStringExtra("cabin"));
        // showLoading is called only for the fare query, not for the passenger list that follows.
        showLoading();
        mPresenter.queryFarePolicy(inquiry);
        mPassengerDisposable = AirTicketInquiryActivity.loadPassengers(this, inquiryPassengerContainer);
    }

    @OnClick(R.id.inquiry_order_btn)
    public void onViewClicked(View view) {
        AirTicketINTOrder order = new AirTicketINTOrder();
        order.setFlightId(mFlight.getFlightId());
        order.setCabin(getIntent().getStringExtra("cabin"));
        order.setPsgIdList(AirTicketInquiryActivity.checkedPassengers(inquiryPassengerContainer));
        mPresenter.createAirTicketOrder(order);
    }

    @Override
    public void queryFarePolicySuccess(FlightDetailIntInquiry result) {
        // Only the first fare is displayed, so the fare list must hold at least one entry.
        inquiryPriceTv.setText(FlightIntDetailActivity.fareText(result.getFareList().get(0)));
    }

    @Override
    public void queryFarePolicyFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void createAirTicketOrderSuccess(AirTicketINTOrderResp result) {
        // The flight's serial number is passed in the departure-date slot of the payment leg.
        AirTicketInquiryActivity.toPayment(this, result.getOrderID(), result.getTotalAmount(), result.getOrderEndDate(),
                mFlight.getDepartureAirport(), mFlight.getArrivalAirport(), mFlight.getSerialNo(), mFlight.getDepartureTime(), 1);
    }

    @Override
    public void createAirTicketOrderFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The passenger request started in onCreate is disposed before the presenter is detached.
        mPassengerDisposable.dispose();
        mPresenter.detachView();
    }
}
