package com.dalvero.cpb.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.entity.AirTicketOrderDetail;
import com.dalvero.cpb.ui.activity.PaymentWebActivity;
import com.dalvero.cpb.ui.activity.TicketPaymentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TicketPaymentTest {

    private TicketPaymentActivity open(String orderId, int isInt) {
        Activity from = Robolectric.setupActivity(Activity.class);
        AirTicketOrderDetail leg = new AirTicketOrderDetail();
        leg.setDepartureAirport("首都国际机场");
        leg.setArrivalAirport("虹桥国际机场");
        leg.setDepartureDate("2027-01-08");
        leg.setDepartureTime("08:00");
        ARouter.getInstance().build("/app/airTicket/payment")
                .withString("orderTitle", "机票订单支付").withString("orderId", orderId).withString("orderType", "1")
                .withString("amount", "1000").withInt("isInt", isInt)
                .withObject("mTicketDetailList", new ArrayList<>(Collections.singletonList(leg)))
                .navigation(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TicketPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void opensThroughARouterWithTheFlightAndAmountAndNothingIsPaid() throws Exception {
        Store.User user = TestSupport.login();
        JsonObject order = new JsonObject();
        order.addProperty("orderID", "T1");
        order.addProperty("states", -1);
        user.orders.add(order);
        TicketPaymentActivity activity = open("T1", 0);

        assertEquals("￥1000", ((TextView) activity.findViewById(R.id.payment_all_amount_tv)).getText().toString());
        assertTrue(TestSupport.findText(activity.getWindow().getDecorView(), "首都国际机场 - 虹桥国际机场") != null);
        assertTrue(TestSupport.findText(activity.getWindow().getDecorView(), "单程") != null);

        TestSupport.click(activity.findViewById(R.id.payment_rg_rb_unionpay));
        TestSupport.click(activity.findViewById(R.id.payment_order_btn));
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_html").contains("T1"));

        for (int method : new int[]{R.id.payment_rg_rb_alipay, R.id.payment_rg_rb_wxpay}) {
            TestSupport.click(activity.findViewById(method));
            TestSupport.click(activity.findViewById(R.id.payment_order_btn));
        }
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(-1, order.get("states").getAsInt());
    }

    @Test
    public void theInternationalFeeShowsAndAnUnknownOrderIsRefused() throws Exception {
        TestSupport.login();
        TicketPaymentActivity activity = open("NONE", 1);
        assertEquals("￥1030", ((TextView) activity.findViewById(R.id.payment_all_amount_tv)).getText().toString());

        TestSupport.click(activity.findViewById(R.id.payment_rg_rb_wxpay));
        TestSupport.click(activity.findViewById(R.id.payment_order_btn));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单不存在") != null);
    }
}
