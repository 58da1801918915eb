/*
 * Lists international flights for the departure city, arrival city and date passed as intent
 * extras, and sends the city names to the presenter as given. Each result becomes a row built by
 * the domestic list's shared helpers. Tapping a row opens the international detail page with the
 * whole flight serialized to JSON.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTicketINTListContract;
import com.dalvero.cpb.entity.AirTicketINT;
import com.dalvero.cpb.entity.FlightList;
import com.dalvero.cpb.entity.FlightListINT;
import com.dalvero.cpb.presenter.AirTicketIntQueryListPresenter;
import com.dalvero.cpb.utils.JsonUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 国际航班列表：按城市名查询，点击航班查看各舱位票价
 */
public class AirTicketIntListActivity extends TravelActivity<AirTicketINTListContract.View, AirTicketIntQueryListPresenter>
        implements AirTicketINTListContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.air_list_container)
    LinearLayout airListContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_list);
        ButterKnife.bind(this);
        // The title is "departure - arrival" built from the raw extras; a missing extra shows as
        // "null".
        AirTicketListActivity.initTopBar(this, topbar, getIntent().getStringExtra("departureCity") + " - " + getIntent().getStringExtra("arrivalCity"));
        AirTicketINT airTicketINT = new AirTicketINT();
        airTicketINT.setDepartureCity(getIntent().getStringExtra("departureCity"));
        airTicketINT.setArrivalCity(getIntent().getStringExtra("arrivalCity"));
        airTicketINT.setDepartureDate(getIntent().getStringExtra("departureDate"));
        // Unlike the domestic list, the city names go out without conversion to codes.
        mPresenter.searchAirTicketIntList(airTicketINT);
    }

    @Override
    public void searchAirTicketIntListSuccess(FlightListINT result) {
        // Rows are appended without clearing, so each success adds to whatever is already listed.
        for (final FlightList.FlightBean flight : result.getFlightList()) {
            AirTicketListActivity.addFlightRow(airListContainer, flight, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AirTicketIntListActivity.this, FlightIntDetailActivity.class);
                    // The full flight travels as JSON under "flight", the same key and type that
                    // the international order page parses.
                    intent.putExtra("flight", JsonUtil.toJson(flight));
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void searchAirTicketIntListFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
