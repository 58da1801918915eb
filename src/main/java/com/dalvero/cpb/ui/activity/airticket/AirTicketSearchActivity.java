/*
 * Air ticket search form. It checks the departure and arrival cities, then opens either the
 * domestic or the international flight list with both cities and the date as extras. Whether the
 * route is domestic is decided by DomesticCityUtil for each city; the date field is prefilled with
 * tomorrow in onCreate.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.utils.DomesticCityUtil;
import com.dalvero.cpb.utils.DateStyle;
import com.dalvero.cpb.utils.DateUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Date;

/**
 * 机票查询：出发、到达城市和日期；两个城市都在国内时查国内航班，否则查国际航班
 */
public class AirTicketSearchActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.air_search_departure_et)
    EditText airSearchDepartureEt;
    @BindView(R.id.air_search_arrival_et)
    EditText airSearchArrivalEt;
    @BindView(R.id.air_search_date_et)
    EditText airSearchDateEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_search);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "机票");
        // 默认明天出发
        airSearchDateEt.setText(DateUtil.DateToString(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000L), DateStyle.YYYY_MM_DD));
    }

    @OnClick(R.id.air_search_btn)
    public void onViewClicked(View view) {
        // Input is trimmed, so a field holding only spaces counts as empty in the checks below.
        String departureCity = airSearchDepartureEt.getText().toString().trim();
        String arrivalCity = airSearchArrivalEt.getText().toString().trim();
        if (TextUtils.isEmpty(departureCity)) {
            Toast.makeText(this, "请输入出发城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(arrivalCity)) {
            Toast.makeText(this, "请输入到达城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compared after trimming and with exact, case-sensitive equality.
        if (departureCity.equals(arrivalCity)) {
            Toast.makeText(this, "出发城市和到达城市不能相同", Toast.LENGTH_SHORT).show();
            return;
        }
        // The route counts as domestic only when both cities are domestic; for example, a domestic
        // departure with a foreign arrival opens AirTicketIntListActivity.
        boolean domestic = DomesticCityUtil.isDomesticCity(departureCity) && DomesticCityUtil.isDomesticCity(arrivalCity);
        Intent intent = new Intent(this, domestic ? AirTicketListActivity.class : AirTicketIntListActivity.class);
        intent.putExtra("departureCity", departureCity);
        intent.putExtra("arrivalCity", arrivalCity);
        // The date is passed as the trimmed text of the field; unless the user edits it, it holds
        // tomorrow's date in YYYY_MM_DD style.
        intent.putExtra("departureDate", airSearchDateEt.getText().toString().trim());
        startActivity(intent);
    }
}
