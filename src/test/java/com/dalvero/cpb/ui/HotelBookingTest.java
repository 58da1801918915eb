package com.dalvero.cpb.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.entity.SaveOrderReq;
import com.dalvero.cpb.ui.activity.PaymentActivity;
import com.dalvero.cpb.ui.activity.PaymentWebActivity;
import com.dalvero.cpb.ui.activity.hotel.HotelAroundActivity;
import com.dalvero.cpb.ui.activity.hotel.HotelBookingMenuActivity;
import com.dalvero.cpb.ui.activity.hotel.HotelDetailActivity;
import com.dalvero.cpb.ui.activity.hotel.HotelInputOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    private HotelDetailActivity openHotel() throws Exception {
        Intent intent = new Intent().putExtra("hotelID", "H1001").putExtra("cityID", "0101").putExtra("hotelName", "云栖花园酒店");
        HotelDetailActivity hotel = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> shows(hotel, "高级大床房"));
        return hotel;
    }

    private static boolean shows(Activity activity, String text) {
        return TestSupport.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps 预订 on the first room and opens the booking screen it starts. */
    private HotelInputOrderActivity bookFirstRoom(HotelDetailActivity hotel) throws Exception {
        TestSupport.click(((LinearLayout) hotel.findViewById(R.id.hotel_detail_room_container)).getChildAt(0).findViewById(R.id.hotel_room_booking_tv));
        HotelInputOrderActivity booking = Robolectric.buildActivity(HotelInputOrderActivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> shows(booking, "¥458"));
        return booking;
    }

    @Test
    public void aHotelShowsItsRoomsPricedForTheDatesAndOpensItsSurroundings() throws Exception {
        TestSupport.login();
        HotelDetailActivity hotel = openHotel();
        assertTrue(shows(hotel, "入住：" + TOMORROW) && shows(hotel, "离店：" + TOMORROW.plusDays(1)) && shows(hotel, "共1晚"));
        assertTrue(shows(hotel, "大床 1.8 米 含双早 ¥458/晚") && shows(hotel, "¥458") && shows(hotel, "¥888"));

        // 离店改为入住后第三天：三晚
        TestSupport.click(hotel.findViewById(R.id.hotel_detail_check_out_tv));
        LocalDate out = TOMORROW.plusDays(3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(out.getYear(), out.getMonthValue() - 1, out.getDayOfMonth());
        TestSupport.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.waitFor(() -> shows(hotel, "¥1374") && shows(hotel, "¥2664") && shows(hotel, "共3晚"));

        TestSupport.click(hotel.findViewById(R.id.hotel_detail_around_tv));
        Intent around = shadowOf(hotel).getNextStartedActivity();
        assertEquals(HotelAroundActivity.class.getName(), around.getComponent().getClassName());
        HotelAroundActivity aroundActivity = Robolectric.buildActivity(HotelAroundActivity.class, around).setup().get();
        assertTrue(shows(aroundActivity, "周边交通"));
    }

    @Test
    public void bookTwoRoomsForTwoAdultsThenPayAndTheOrderStaysUnpaid() throws Exception {
        Store.User user = TestSupport.login();
        HotelInputOrderActivity booking = bookFirstRoom(openHotel());
        assertTrue(shows(booking, "云栖花园酒店（上海人民广场店）") && shows(booking, "1间 1成人 0儿童"));

        TestSupport.click(booking.findViewById(R.id.hotel_input_order_room_rl));
        ShadowActivity.IntentForResult forResult = shadowOf(booking).getNextStartedActivityForResult();
        shadowOf(booking).getNextStartedActivity();
        HotelBookingMenuActivity menu = Robolectric.buildActivity(HotelBookingMenuActivity.class, forResult.intent).setup().get();
        TestSupport.click(menu.findViewById(R.id.hotel_room_number_add_tv));
        TestSupport.click(menu.findViewById(R.id.hotel_adult_number_add_tv));
        TestSupport.click(menu.findViewById(R.id.hotel_booking_menu_btn));
        shadowOf(booking).receiveResult(forResult.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        TestSupport.waitFor(() -> shows(booking, "¥916"));
        assertTrue(shows(booking, "2间 2成人 0儿童"));

        LinearLayout guests = booking.findViewById(R.id.hotel_input_order_guest_container);
        assertEquals(2, guests.getChildCount());
        ((EditText) guests.getChildAt(0)).setText("张三");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) guests.getChildAt(1)).setText("李四");
        ((EditText) booking.findViewById(R.id.hotel_input_order_phone_et)).setText("1380013800");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.orders.size());
        ((EditText) booking.findViewById(R.id.hotel_input_order_phone_et)).setText("13800138000");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        TestSupport.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);

        JsonObject order = user.orders.get(0);
        assertEquals(916, order.get("totalAmount").getAsInt());
        JsonObject orderHotel = order.getAsJsonArray("orderHotelBeanList").get(0).getAsJsonObject();
        assertEquals("张三,李四", orderHotel.get("guests").getAsString());
        assertEquals("2", orderHotel.get("roomCount").getAsString());

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(booking).getNextStartedActivity()).setup().get();
        String in = TOMORROW.toString().substring(5);
        String out = TOMORROW.plusDays(1).toString().substring(5);
        for (String text : new String[]{"酒店订单支付", "云栖花园酒店（上海人民广场店）", "高级大床房 大床 1.8 米", "含双早", in, out, "2间", "¥458.0X2", "张三,李四"}) {
            assertTrue(text, shows(payment, text));
        }
        payAllWays(payment, order);
    }

    /** 银联 opens the stand-in's pay page; 微信 and 支付宝 answer without paying; the order stays 待支付. */
    private void payAllWays(PaymentActivity payment, JsonObject order) throws Exception {
        TestSupport.click(payment.findViewById(R.id.payment_rg_rb_unionpay));
        TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        TestSupport.waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent web = shadowOf(payment).getNextStartedActivity();
        assertEquals(PaymentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_html").contains(order.get("orderID").getAsString()));

        for (int method : new int[]{R.id.payment_rg_rb_wxpay, R.id.payment_rg_rb_alipay}) {
            TestSupport.click(payment.findViewById(method));
            TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        }
        // 微信 answers false (no WeChat app), 支付宝 a result that is not 9000
        TestSupport.waitFor(() -> paydebug().contains("false") && paydebug().contains("resultStatus="));
        assertTrue(!paydebug().contains("resultStatus=9000"));
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals(-1, order.get("states").getAsInt());
        assertEquals("待支付", order.get("statesText").getAsString());
    }

    private static String paydebug() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("paydebug")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void anAirOrderFromTheOrdersListShowsItsFlightAndIsNotPaid() throws Exception {
        Store.User user = TestSupport.login();
        JsonObject order = new JsonObject();
        order.addProperty("orderID", "A1");
        order.addProperty("states", -1);
        order.addProperty("statesText", "待支付");
        user.orders.add(order);
        Intent intent = new Intent().putExtra("order_type", 1).putExtra("order_list_tag", true)
                .putExtra("departure_date", "2027-01-08").putExtra("departure_airport", "首都国际机场")
                .putExtra("arrival_airport", "虹桥国际机场").putExtra("orderId", "A1").putExtra("amount", 1000.0)
                .putExtra("orderEndDate", "2027-01-01 12:00");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        for (String text : new String[]{"机票订单支付", "首都国际机场 - 虹桥国际机场", "2027-01-08 周五起飞", "¥1000.0"}) {
            assertTrue(text, shows(payment, text));
        }
        payAllWays(payment, order);
    }

    @Test
    public void staysNeedCheckOutAfterCheckInAKnownRoomAndAGuest() throws Exception {
        Store.User user = TestSupport.login();
        Intent intent = new Intent().putExtra("hotelID", "H1001").putExtra("roomID", "R1")
                .putExtra("checkInDate", "2027-01-08").putExtra("checkOutDate", "2027-01-08");
        Robolectric.buildActivity(HotelInputOrderActivity.class, intent).setup();
        TestSupport.waitFor(() -> "离店日期必须晚于入住日期".equals(ShadowToast.getTextOfLatestToast()));

        intent.putExtra("checkOutDate", "2027-01-10").putExtra("roomID", "R9");
        Robolectric.buildActivity(HotelInputOrderActivity.class, intent).setup();
        TestSupport.waitFor(() -> "房型不存在".equals(ShadowToast.getTextOfLatestToast()));

        HotelInputOrderActivity booking = Robolectric.buildActivity(HotelInputOrderActivity.class, intent.putExtra("roomID", "R2")).setup().get();
        TestSupport.waitFor(() -> shows(booking, "¥996") && shows(booking, "2027-01-08 至 2027-01-10 共2晚"));
        SaveOrderReq req = new SaveOrderReq();
        req.setHotelID("H1001");
        req.setRoomID("R2");
        req.setCheckInDate("2027-01-08");
        req.setCheckOutDate("2027-01-10");
        req.setPhone("13800138000");
        booking.mPresenter.saveOrder(req);
        TestSupport.waitFor(() -> "入住人不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.orders.size());
    }
}
