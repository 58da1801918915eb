/*
 * Lets the user move an existing order onto a flight with the same flight number on a date typed
 * into a text field. The query button sends the "flightNum" extra and the typed date to the
 * presenter. A successful answer is kept in mDetail and replaces the original-flight text. The
 * rebook button sends the "orderId" extra with that flight's id, so a query must succeed first. A
 * failed query clears mDetail, which blocks rebooking onto a stale result.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTicketEndorseContract;
import com.dalvero.cpb.entity.Endorse;
import com.dalvero.cpb.entity.EndorseResp;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.presenter.AirTicketEndorsePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

/**
 * 改签：查询原航班号在新日期的航班，确认后改签
 */
public class AirTicketEndorseActivity extends TravelActivity<AirTicketEndorseContract.View, AirTicketEndorsePresenter>
        implements AirTicketEndorseContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.endorse_flight_tv)
    TextView endorseFlightTv;
    @BindView(R.id.endorse_date_et)
    EditText endorseDateEt;

    /**
     * Flight found by the last successful query; it is null before any query and after a failed
     * one, and the rebook button checks for that.
     */
    private FlightDetailResp.DetailBean mDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_endorse);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "改签");
        endorseFlightTv.setText("原航班：" + getIntent().getStringExtra("flightNum"));
    }

    @OnClick({R.id.endorse_query_btn, R.id.endorse_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.endorse_query_btn:
                // 航班日期作为 serialNo
                HashMap<String, String> map = new HashMap<>();
                map.put("flightNum", getIntent().getStringExtra("flightNum"));
                // The date text is trimmed but not validated here; an empty string is still sent.
                map.put("serialNo", endorseDateEt.getText().toString().trim());
                mPresenter.queryFlightDetail(map);
                break;
            case R.id.endorse_btn:
                // Without a queried flight there is no flight id to send, so the user is told to
                // query first.
                if (mDetail == null) {
                    showTipsDialog("请先查询改签航班");
                    return;
                }
                Endorse endorse = new Endorse();
                endorse.setOrderID(getIntent().getStringExtra("orderId"));
                endorse.setFlightId(mDetail.getFlight_id());
                mPresenter.endorse(endorse);
                break;
        }
    }

    @Override
    public void queryFlightDetailSuccess(FlightDetailResp result) {
        mDetail = result.getDetail();
        endorseFlightTv.setText("改签为：" + FlightDetailActivity.flightText(mDetail));
    }

    @Override
    public void queryFlightDetailFailed(String msg) {
        // Reset so that an earlier successful result can't be rebooked after a later query fails.
        mDetail = null;
        showTipsDialog(msg);
    }

    @Override
    public void endorseSuccess(EndorseResp result) {
        // 确定后关闭本页
        showTipsDialog("改签申请已提交，订单" + result.getStatesText(), 0);
    }

    @Override
    public void endorseFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
