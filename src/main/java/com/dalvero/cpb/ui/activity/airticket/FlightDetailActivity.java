/*
 * Loads one domestic flight's details and cabin fares from the flightNum, serialNo and flightId
 * extras. It caches the detail as JSON and lists one bookable row per cabin.
 * queryFlightDetailSuccess writes the cache before drawing anything, so later order screens can
 * read the detail under "air_ticket_detail". Each row opens the inquiry screen with the flight id
 * and the chosen cabin.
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
import com.dalvero.cpb.contract.FlightDetailContract;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.presenter.FlightDetailPresenter;
import com.dalvero.cpb.utils.ACache;
import com.dalvero.cpb.utils.JsonUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

/**
 * 国内航班详情和各舱位票价；详情存入 ACache（air_ticket_detail），下单和支付页面读取
 */
public class FlightDetailActivity extends TravelActivity<FlightDetailContract.View, FlightDetailPresenter>
        implements FlightDetailContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.flight_detail_tv)
    TextView flightDetailTv;
    @BindView(R.id.flight_detail_container)
    LinearLayout flightDetailContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_detail);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "航班详情");
        // All three extras go into the query map as given; a missing extra becomes a null value.
        HashMap<String, String> map = new HashMap<>();
        map.put("flightNum", getIntent().getStringExtra("flightNum"));
        map.put("serialNo", getIntent().getStringExtra("serialNo"));
        map.put("flightId", getIntent().getStringExtra("flightId"));
        mPresenter.queryFlightDetail(map);
    }


    /** 航班号、航空公司、日期、起降时间和机场 */
    static String flightText(FlightDetailResp.DetailBean detail) {
        // Produces two lines: the flight number, airline and date, then the departure time and
        // airport, an arrow, and the arrival time and airport.
        return String.format("%s %s %s\n%s %s → %s %s", detail.getFlight_num(), detail.getAirline(), detail.getDeparture_date(),
                detail.getDeparture_time(), detail.getDeparture_airport_cnname(), detail.getArrival_time(), detail.getArrival_airport_cnname());
    }

    @Override
    public void queryFlightDetailSuccess(final FlightDetailResp result) {
        // Overwrites any detail cached for an earlier flight, so the cache holds the flight most
        // recently loaded here.
        ACache.get(this).put("air_ticket_detail", JsonUtil.toJson(result.getDetail()));
        flightDetailTv.setText(flightText(result.getDetail()));
        // Rows are appended without clearing the container, which works because the query runs
        // only once, in onCreate.
        for (final FlightDetailResp.CabinBean cabin : result.getCabinList()) {
            // The %d conversion needs an integral price. A cabin priced 680 shows its name
            // followed by "¥680  预订".
            AirTicketListActivity.addRow(flightDetailContainer, String.format("%s  ¥%d  预订", cabin.getCabinName(), cabin.getPrice()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FlightDetailActivity.this, AirTicketInquiryActivity.class);
                    // The flight id comes from the result detail captured by the listener, not
                    // from the intent extra.
                    intent.putExtra("flightId", result.getDetail().getFlight_id());
                    intent.putExtra("cabin", cabin.getCabin());
                    intent.putExtra("cabinName", cabin.getCabinName());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void queryFlightDetailFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
