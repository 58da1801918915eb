/*
 * Drives hotel browsing, booking and payment from the app's start screen against the stub.server
 * classes. Private helpers open a hotel from the home list, open its booking screen, reach a
 * payment from the orders tab and read the paydebug log. The main test chains these helpers so
 * that one logged-in user books, tries each payment option and reopens the unpaid order. Results
 * are read from the screens and from the orders Store records for the user. Two tests swap
 * RxJava's io scheduler for a TestScheduler so that a screen can be destroyed before the answer to
 * its request is released.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    /**
     * Check-in defaults to tomorrow and check-out to the day after, so the expected dates are
     * built from today's date when the class loads.
     */
    private static final LocalDate TOMORROW = LocalDate.now().plusDays(1);

    /** From the app's start: 首页's 上海 hotels, the second row (云栖花园酒店) opens its screen. */
    private static HotelDetailActivity openHotel(Activity main) throws Exception {
        // The second row is clicked only once its price shows, which means the list has loaded.
        TestSupport.waitFor(() -> shows(main, "¥458起"));
        TestSupport.click(((RecyclerView) main.findViewById(R.id.special_hotel_rv)).findViewHolderForAdapterPosition(1).itemView);
        HotelDetailActivity hotel = (HotelDetailActivity) TestSupport.next(main);
        TestSupport.waitFor(() -> shows(hotel, "高级大床房"));
        return hotel;
    }

    /** 订单 tab of the app's start screen, then 去支付 of its one unpaid order. */
    private static PaymentActivity payFromOrders(Activity main) throws Exception {
        // Waiting for the unpaid status makes sure the orders list has loaded before 去支付 is
        // clicked. TestSupport.next then returns the activity that click started.
        TestSupport.clickText(main.findViewById(R.id.main_tab), "订单");
        View list = main.findViewById(R.id.order_rv);
        TestSupport.waitFor(() -> TestSupport.findText(list, "待支付") != null);
        TestSupport.clickText(list, "去支付");
        return (PaymentActivity) TestSupport.next(main);
    }

    private static boolean shows(Activity activity, String text) {
        return TestSupport.findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** Taps 预订 on the first room and opens the booking screen it starts. */
    private HotelInputOrderActivity bookFirstRoom(HotelDetailActivity hotel) throws Exception {
        // Each room is a child of the room container with its own booking button, and index 0 is
        // the first room.
        TestSupport.click(((LinearLayout) hotel.findViewById(R.id.hotel_detail_room_container)).getChildAt(0).findViewById(R.id.hotel_room_booking_tv));
        HotelInputOrderActivity booking = (HotelInputOrderActivity) TestSupport.next(hotel);
        // The booking screen counts as ready once the first room's one-night price shows.
        TestSupport.waitFor(() -> shows(booking, "¥458"));
        return booking;
    }

    @Test
    public void aHotelShowsItsRoomsPricedForTheDatesAndOpensItsSurroundings() throws Exception {
        TestSupport.login();
        // 首页's 酒店 opens the first 上海 hotel, 青禾商务酒店
        Activity main = TestSupport.startApp();
        // The home page shows the first hotel's starting price once it has loaded, and the 酒店
        // shortcut then opens that hotel.
        TestSupport.waitFor(() -> shows(main, "¥268起"));
        TestSupport.click(main.findViewById(R.id.ll_jiudian));
        HotelDetailActivity hotel = (HotelDetailActivity) TestSupport.next(main);
        TestSupport.waitFor(() -> shows(hotel, "标准大床房"));
        // The dates shown are the defaults: in tomorrow, out the day after, one night.
        assertTrue(shows(hotel, "入住：" + TOMORROW) && shows(hotel, "离店：" + TOMORROW.plusDays(1)) && shows(hotel, "共1晚"));
        assertTrue(shows(hotel, "大床 1.5 米 无早 ¥268/晚") && shows(hotel, "¥268") && shows(hotel, "¥298"));

        // 离店改为入住后第三天：三晚
        TestSupport.click(hotel.findViewById(R.id.hotel_detail_check_out_tv));
        // Three nights triple both room prices: 268 × 3 = 804 and 298 × 3 = 894.
        LocalDate out = TOMORROW.plusDays(3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero while LocalDate months run from 1 to 12, hence the
        // minus one.
        picker.updateDate(out.getYear(), out.getMonthValue() - 1, out.getDayOfMonth());
        TestSupport.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.waitFor(() -> shows(hotel, "¥804") && shows(hotel, "¥894") && shows(hotel, "共3晚"));

        TestSupport.click(hotel.findViewById(R.id.hotel_detail_around_tv));
        Activity around = TestSupport.next(hotel);
        assertEquals(HotelAroundActivity.class, around.getClass());
        assertTrue(shows(around, "周边交通"));
    }

    @Test
    public void bookTwoRoomsForTwoAdultsThenPayAndTheOrderStaysUnpaidAndOpensItsPaymentFromTheOrders() throws Exception {
        Store.User user = TestSupport.login();
        Activity main = TestSupport.startApp();
        HotelInputOrderActivity booking = bookFirstRoom(openHotel(main));
        // The booking screen opens with one room, one adult and no children.
        assertTrue(shows(booking, "云栖花园酒店（上海人民广场店）") && shows(booking, "1间 1成人 0儿童"));

        TestSupport.click(booking.findViewById(R.id.hotel_input_order_room_rl));
        // The booking screen starts the menu for a result. The request is kept so that the menu's
        // result can be delivered back to it by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(booking).getNextStartedActivityForResult();
        HotelBookingMenuActivity menu = (HotelBookingMenuActivity) TestSupport.next(booking);
        TestSupport.click(menu.findViewById(R.id.hotel_room_number_add_tv));
        TestSupport.click(menu.findViewById(R.id.hotel_adult_number_add_tv));
        TestSupport.click(menu.findViewById(R.id.hotel_booking_menu_btn));
        // Delivering the menu's result makes the booking screen reprice: two rooms at 458 come to
        // 916.
        shadowOf(booking).receiveResult(forResult.intent, shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        TestSupport.waitFor(() -> shows(booking, "¥916"));
        assertTrue(shows(booking, "2间 2成人 0儿童"));

        LinearLayout guests = booking.findViewById(R.id.hotel_input_order_guest_container);
        // There is one name field per room, so two rooms give two guest fields.
        assertEquals(2, guests.getChildCount());
        ((EditText) guests.getChildAt(0)).setText("张三");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        // Submitting with the second name empty is refused. After it is filled in, a ten-digit
        // phone is refused and no order is stored yet.
        assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) guests.getChildAt(1)).setText("李四");
        ((EditText) booking.findViewById(R.id.hotel_input_order_phone_et)).setText("1380013800");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.orders.size());
        ((EditText) booking.findViewById(R.id.hotel_input_order_phone_et)).setText("13800138000");
        TestSupport.click(booking.findViewById(R.id.hotel_input_order_submit_btn));
        // The payment screen is started only after the order is stored, so waiting for that start
        // means the order can now be read from Store.
        TestSupport.waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);

        JsonObject order = user.orders.get(0);
        // The stored order totals 916. Guests are kept as one comma-joined string and the room
        // count as text.
        assertEquals(916, order.get("totalAmount").getAsInt());
        JsonObject orderHotel = order.getAsJsonArray("orderHotelBeanList").get(0).getAsJsonObject();
        assertEquals("张三,李四", orderHotel.get("guests").getAsString());
        assertEquals("2", orderHotel.get("roomCount").getAsString());

        PaymentActivity payment = (PaymentActivity) TestSupport.next(booking);
        // substring(5) drops the year and its dash from the ISO date, leaving the month and day as
        // the payment screen shows them.
        String[] texts = {"酒店订单支付", "云栖花园酒店（上海人民广场店）", "含双早", TOMORROW.toString().substring(5),
                TOMORROW.plusDays(1).toString().substring(5), "2间", "¥916.0", "¥458.0X2", "张三,李四", "13800138000"};
        assertTrue(shows(payment, "高级大床房 大床 1.8 米"));
        for (String text : texts) {
            assertTrue(text, shows(payment, text));
        }
        // payAllWays leaves the order unpaid, so the orders list below still shows it as 待支付.
        payAllWays(payment, order);

        // the orders list shows it 待支付 and opens its payment again
        payment = payFromOrders(main);
        assertTrue(shows(payment, "高级大床房"));
        for (String text : texts) {
            assertTrue(text, shows(payment, text));
        }

        // paying, then leaving before 银联's answer comes: its bank page does not open
        TestSupport.clickText(main.findViewById(R.id.order_rv), "去支付");
        // The payment screen is built here from the Intent the orders list started, so the test
        // can drive its lifecycle by hand.
        ActivityController<PaymentActivity> left = Robolectric.buildActivity(PaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TestSupport.click(left.get().findViewById(R.id.payment_rg_rb_unionpay));
        // While the held scheduler stands in for RxJava's io scheduler, the unionpay request is
        // queued instead of run. The handler is reset straight after so later work runs as usual.
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        TestSupport.click(left.get().findViewById(R.id.payment_order_btn));
        RxJavaPlugins.setIoSchedulerHandler(null);
        // The screen is destroyed before the queued work is released and the main looper idled, so
        // the late answer must start no bank page.
        left.pause().stop().destroy();
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void aHotelLeftBeforeItsPricesComeDropsThem() throws Exception {
        TestSupport.login();
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        // Only requests made while the hotel screen is set up are held. They are released after
        // the screen is destroyed, and the room container must still be empty.
        ActivityController<HotelDetailActivity> hotel = Robolectric.buildActivity(HotelDetailActivity.class, new Intent().putExtra("hotelID", "H1001")).setup();
        RxJavaPlugins.setIoSchedulerHandler(null);
        hotel.pause().stop().destroy();
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) hotel.get().findViewById(R.id.hotel_detail_room_container)).getChildCount());
    }

    /** 银联 opens the stand-in's pay page; 微信 and 支付宝 answer without paying; the order stays 待支付. */
    private void payAllWays(PaymentActivity payment, JsonObject order) throws Exception {
        // Clearing the log means the paydebug lines checked below come only from these payment
        // attempts.
        ShadowLog.clear();
        TestSupport.click(payment.findViewById(R.id.payment_rg_rb_unionpay));
        TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        TestSupport.waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent web = shadowOf(payment).getNextStartedActivity();
        assertEquals(PaymentWebActivity.class.getName(), web.getComponent().getClassName());
        // The unionpay answer opens PaymentWebActivity with an HTML page that carries this order's
        // id.
        assertTrue(web.getStringExtra("web_html").contains(order.get("orderID").getAsString()));

        // The wxpay and alipay options are tried in turn with the same pay button.
        for (int method : new int[]{R.id.payment_rg_rb_wxpay, R.id.payment_rg_rb_alipay}) {
            TestSupport.click(payment.findViewById(method));
            TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        }
        // 微信 answers false (no WeChat app), 支付宝 a result that is not 9000
        TestSupport.waitFor(() -> paydebug().contains("false") && paydebug().contains("resultStatus="));
        // Neither answer is a success, so no screen is started and the stored order keeps states
        // -1 and the 待支付 text.
        assertTrue(!paydebug().contains("resultStatus=9000"));
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals(-1, order.get("states").getAsInt());
        assertEquals("待支付", order.get("statesText").getAsString());
    }

    /**
     * Joins every message logged under the paydebug tag, one per line, so the checks can search
     * them all at once.
     */
    private static String paydebug() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("paydebug")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }

    @Test
    public void aRefusedStayShowsTheServersReason() throws Exception {
        TestSupport.login();
        Intent intent = new Intent().putExtra("hotelID", "H1001").putExtra("roomID", "R1")
                .putExtra("checkInDate", "2027-01-08").putExtra("checkOutDate", "2027-01-08");
        // Check-in and check-out fall on the same day, and the server's reason for refusing the
        // stay must reach the user as a toast.
        Robolectric.buildActivity(HotelInputOrderActivity.class, intent).setup();
        TestSupport.waitFor(() -> "离店日期必须晚于入住日期".equals(ShadowToast.getTextOfLatestToast()));
    }
}
