package com.dalvero.cpb.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TicketPaymentTest {

    @Test
    public void anUnknownOrderIsRefused() throws Exception {
        TestSupport.login();
        Activity from = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().build("/app/airTicket/payment")
                .withString("orderTitle", "机票订单支付").withString("orderId", "NONE").withString("orderType", "1")
                .withString("amount", "1000").navigation(from);
        Activity activity = TestSupport.next(from);

        TestSupport.click(activity.findViewById(R.id.payment_rg_rb_wxpay));
        TestSupport.click(activity.findViewById(R.id.payment_order_btn));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单不存在") != null);
    }
}
