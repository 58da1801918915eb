/*
 * Shows one air ticket order, loaded by the "orderId" extra, and opens the refund or endorse
 * screen for it. onResume asks the presenter for the order, which answers through getOrderSuccess
 * or getOrderFailed. On success the order is stored in mOrder and the status and detail text views
 * are filled. The button handler reads mOrder, so it does nothing until a load has succeeded.
 * orderText is package-visible and is reused by the refund screen.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTicketOrderDetailOutContract;
import com.dalvero.cpb.entity.OrderPlaneBean;
import com.dalvero.cpb.entity.PsgType;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.presenter.AirTicketOrderDetailPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.math.BigDecimal;

/**
 * 机票订单详情（订单列表传入 orderId），可退票、改签；回到本页时重新加载订单
 */
public class AirTicketOrderDetailActivity extends TravelActivity<AirTicketOrderDetailOutContract.View, AirTicketOrderDetailPresenter>
        implements AirTicketOrderDetailOutContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.order_detail_state_tv)
    TextView orderDetailStateTv;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;

    /**
     * The last order loaded; null until the first getOrderSuccess, and replaced on each later
     * reload.
     */
    private SuperOrderRespEntity mOrder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_order_detail);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "订单详情");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only in onCreate, refreshes the status when the user
        // comes back from the refund or endorse screen.
        mPresenter.getOrder(getIntent().getStringExtra("orderId"));
    }


    /** 订单号、金额和每位乘机人的航班 */
    static String orderText(SuperOrderRespEntity order) {
        // stripTrailingZeros with toPlainString drops zero decimals without switching to exponent
        // form, so 1200.50 prints as 1200.5 and 1200.0 prints as 1200.
        StringBuilder text = new StringBuilder(String.format("订单号：%s\n订单金额：¥%s\n下单时间：%s", order.getOrderID(),
                BigDecimal.valueOf(order.getTotalAmount()).stripTrailingZeros().toPlainString(), order.getAddDate()));
        for (OrderPlaneBean plane : order.getOrderPlaneBeanList()) {
            // Adds one block per passenger flight. getPersonType is used as an ordinal into
            // PsgType.values(), so 0 picks the first constant's label.
            text.append(String.format("\n\n%s %s\n%s → %s\n%s - %s\n%s（%s） ¥%s", plane.getFlightNumber(), plane.getAirways(),
                    plane.getStartAddr(), plane.getDestAddr(), plane.getStartDate(), plane.getDestDate(), plane.getCustName(),
                    PsgType.values()[plane.getPersonType()].getPsgTypeText(), plane.getPrice()));
        }
        return text.toString();
    }

    @OnClick({R.id.order_detail_refund_btn, R.id.order_detail_endorse_btn})
    public void onViewClicked(View view) {
        // Clicks that arrive before an order has loaded are ignored.
        if (mOrder == null) {
            return;
        }
        // Both buttons share this handler: the refund button's id opens the refund screen, and any
        // other id opens the endorse screen.
        Intent intent = new Intent(this, view.getId() == R.id.order_detail_refund_btn ? AirTicketRefundActivity.class : AirTicketEndorseActivity.class);
        intent.putExtra("orderId", mOrder.getOrderID());
        // Only the first passenger flight's number is passed on.
        intent.putExtra("flightNum", mOrder.getOrderPlaneBeanList().get(0).getFlightNumber());
        startActivity(intent);
    }

    @Override
    public void getOrderSuccess(SuperOrderRespEntity result) {
        mOrder = result;
        orderDetailStateTv.setText(result.getStatesText());
        orderDetailTv.setText(orderText(result));
    }

    @Override
    public void getOrderFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void getSuperOrderSuccess(SuperOrderRespEntity result) {
        // Both lookup callbacks render the order the same way.
        getOrderSuccess(result);
    }

    @Override
    public void getSuperOrderFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
