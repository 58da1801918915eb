/*
 * Lists domestic flights. The departure and arrival city names from the intent are turned into
 * codes by CityCodeUtil and sent with the date to the presenter, and each returned flight becomes
 * a clickable text row. The class also holds the static top-bar and row helpers that the other air
 * ticket pages in this package call. Tapping a row opens FlightDetailActivity with the flight
 * number, serial number and flight id.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.app.Activity;
import android.content.Context;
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
import com.dalvero.cpb.contract.AirTicketListContract;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.presenter.AirTicketQueryListPresenter;
import com.dalvero.cpb.utils.CityCodeUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

/**
 * 国内航班列表：城市名经 CountryUtil 换成三字码查询，点击航班查看详情
 */
public class AirTicketListActivity extends TravelActivity<AirTicketListContract.View, AirTicketQueryListPresenter>
        implements AirTicketListContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.air_list_container)
    LinearLayout airListContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_list);
        ButterKnife.bind(this);
        initTopBar(this, topbar, getIntent().getStringExtra("departureCity") + " - " + getIntent().getStringExtra("arrivalCity"));
        HashMap<String, String> map = new HashMap<>();
        map.put("departureCode", CityCodeUtil.getThreeCode(getIntent().getStringExtra("departureCity")));
        map.put("destinationCode", CityCodeUtil.getThreeCode(getIntent().getStringExtra("arrivalCity")));
        map.put("departureDate", getIntent().getStringExtra("departureDate"));
        mPresenter.searchAirTicketList(map);
    }


    /**
     * Adds a back button that finishes the given activity, then sets the title and background; the
     * top bar must already be bound.
     */
    static void initTopBar(final Activity activity, QMUITopBar topbar, String title) {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        topbar.setTitle(title);
        topbar.setBackgroundResource(R.drawable.app_style_color);
    }

    /** 列表中的一行 */
    static TextView addRow(LinearLayout container, String text, View.OnClickListener listener) {
        Context context = container.getContext();
        TextView row = new TextView(context);
        row.setText(text);
        // Padding is 12 dp converted to pixels and truncated: a density of 2.0 gives 24 px on each
        // side, and 2.625 gives 31.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(listener);
        container.addView(row);
        return row;
    }

    /** 航班行：时间、机场、航班号和最低价 */
    static void addFlightRow(LinearLayout container, FlightList.FlightBean flight, View.OnClickListener listener) {
        // Two lines: departure time and airport, an arrow, arrival time and airport, then flight
        // number, airline and price; a price of 680 ends the row with "¥680起".
        addRow(container, String.format("%s %s → %s %s\n%s %s  ¥%d起", flight.getDepartureTime(), flight.getDepartureAirport(),
                flight.getArrivalTime(), flight.getArrivalAirport(), flight.getFlightNum(), flight.getAirline(), flight.getPrice()), listener);
    }

    @Override
    public void searchAirTicketListSuccess(FlightList result) {
        // Each listener captures its own final flight, so every row opens the flight it shows.
        for (final FlightList.FlightBean flight : result.getFlightList()) {
            addFlightRow(airListContainer, flight, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AirTicketListActivity.this, FlightDetailActivity.class);
                    // Only the number, serial number and id travel in the intent, not the whole
                    // flight as in the international list.
                    intent.putExtra("flightNum", flight.getFlightNum());
                    intent.putExtra("serialNo", flight.getSerialNo());
                    intent.putExtra("flightId", flight.getFlightId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void searchAirTicketListFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
