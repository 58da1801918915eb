/*
 * Shows an international flight passed in as JSON in the "flight" extra. It asks the presenter for
 * that flight's fare policy by flight id and lists one bookable row per cabin fare. The header
 * text comes straight from the parsed flight, so it appears before the fare query answers. Each
 * row forwards the original flight JSON and the chosen cabin to the international inquiry screen.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.FlightIntDetailContract;
import com.dalvero.cpb.entity.AirTicketINTInquiry;
import com.dalvero.cpb.entity.FlightDetailIntInquiry;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.presenter.FlightIntDetailPresenter;
import com.dalvero.cpb.utils.JsonUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 国际航班的各舱位票价，点击舱位填写订单
 */
public class FlightIntDetailActivity extends TravelActivity<FlightIntDetailContract.View, FlightIntDetailPresenter>
        implements FlightIntDetailContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.flight_detail_tv)
    TextView flightDetailTv;
    @BindView(R.id.flight_detail_container)
    LinearLayout flightDetailContainer;

    /**
     * Parsed once in onCreate and used for the header and the flight id of the fare query.
     */
    private FlightList.FlightBean mFlight;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_detail);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "航班详情");
        // Both the header and the fare query depend on this parse, so it must run before them.
        mFlight = JsonUtil.fromJson(getIntent().getStringExtra("flight"), FlightList.FlightBean.class);
        flightDetailTv.setText(flightText(mFlight));
        AirTicketINTInquiry inquiry = new AirTicketINTInquiry();
        inquiry.setFlightId(mFlight.getFlightId());
        mPresenter.queryFarePolicy(inquiry);
    }

    static String flightText(FlightList.FlightBean flight) {
        // The third slot shows the serial number, where the domestic version shows the departure
        // date.
        return String.format("%s %s %s\n%s %s → %s %s", flight.getFlightNum(), flight.getAirline(), flight.getSerialNo(),
                flight.getDepartureTime(), flight.getDepartureAirport(), flight.getArrivalTime(), flight.getArrivalAirport());
    }

    static String fareText(FlightDetailIntInquiry.FareBean fare) {
        // Each amount must be an integral type for %d. A fare of 3200, 2400 and 560 tax reads as
        // the cabin name, then "成人 ¥3200  儿童 ¥2400  税费 ¥560".
        return String.format("%s  成人 ¥%d  儿童 ¥%d  税费 ¥%d", fare.getCabinName(), fare.getAdultPrice(), fare.getChildPrice(), fare.getTax());
    }

    @Override
    public void queryFarePolicySuccess(FlightDetailIntInquiry result) {
        // Rows are appended without clearing the container, relying on the single query made in
        // onCreate.
        for (final FlightDetailIntInquiry.FareBean fare : result.getFareList()) {
            AirTicketListActivity.addRow(flightDetailContainer, fareText(fare) + "  预订", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FlightIntDetailActivity.this, AirTicketIntInquiryActivity.class);
                    // The raw JSON string is forwarded instead of re-serialising mFlight, so the
                    // next screen receives exactly what this one received.
                    intent.putExtra("flight", getIntent().getStringExtra("flight"));
                    intent.putExtra("cabin", fare.getCabin());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void queryFarePolicyFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
