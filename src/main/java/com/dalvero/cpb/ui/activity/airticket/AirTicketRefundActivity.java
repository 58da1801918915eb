/*
 * Refund screen. onCreate loads the order named by the "orderId" extra and shows its status above
 * the shared order text. The refund button builds a request from the same extra and hands it to
 * the presenter. Results come back through the success and failed callbacks, which show a dialog.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AirTickRefundContract;
import com.dalvero.cpb.entity.AirTicketRefund;
import com.dalvero.cpb.entity.AirTicketRefundResp;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.presenter.AirTicketOrderRefundPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 退票：重新加载订单，确认后提交退票
 */
public class AirTicketRefundActivity extends TravelActivity<AirTickRefundContract.View, AirTicketOrderRefundPresenter>
        implements AirTickRefundContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.refund_order_tv)
    TextView refundOrderTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_refund);
        ButterKnife.bind(this);
        AirTicketListActivity.initTopBar(this, topbar, "退票");
        // The order is loaded once here; unlike the detail screen, this screen does not reload on
        // resume.
        mPresenter.getOrder(getIntent().getStringExtra("orderId"));
    }

    @OnClick(R.id.refund_btn)
    public void onViewClicked(View view) {
        // The request carries only the order id. The id is read from the intent again, so the
        // button does not depend on the order lookup having succeeded.
        AirTicketRefund refund = new AirTicketRefund();
        refund.setOrderID(getIntent().getStringExtra("orderId"));
        mPresenter.airTicketOrderRefund(refund);
    }

    @Override
    public void airTicketOrderRefundSuccess(AirTicketRefundResp result, String msg) {
        // 确定后关闭本页
        showTipsDialog("退票申请已提交，订单" + result.getStatesText(), 0);
    }

    @Override
    public void airTicketOrderRefundFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void getOrderSuccess(SuperOrderRespEntity result) {
        // The status goes on its own line above the text from
        // AirTicketOrderDetailActivity.orderText.
        refundOrderTv.setText(result.getStatesText() + "\n" + AirTicketOrderDetailActivity.orderText(result));
    }

    @Override
    public void getOrderFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
