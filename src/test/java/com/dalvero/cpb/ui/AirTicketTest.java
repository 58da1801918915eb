/*
 * Runs the air-ticket screens under Robolectric against the stub server that TestSupport starts;
 * the tests both seed and inspect its Store users, passengers and orders. Two flows go from the
 * launcher through search, flight list, fare, passenger choice and payment to the orders tab and
 * an order's refund or change. A third test checks the search form, and a fourth checks that the
 * server's refusals reach dialogs. Screens are reached with next, which waits for a started
 * activity and creates it, and with waitShows or waitDialog, which idle the main looper until a
 * text appears, because replies arrive asynchronously.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.PaymentWebActivity;
import com.dalvero.cpb.ui.activity.TicketPaymentActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketEndorseActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketInquiryActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketIntInquiryActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketIntListActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketListActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketOrderDetailActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketRefundActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketSearchActivity;
import com.dalvero.cpb.ui.activity.airticket.FlightDetailActivity;
import com.dalvero.cpb.ui.activity.airticket.FlightIntDetailActivity;
import com.dalvero.cpb.utils.ACache;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AirTicketTest {

    /**
     * The first Wednesday strictly after today, in yyyy-MM-dd form; it gives every run a future
     * date that the flows expect to have flights, and the texts they wait for embed it.
     */
    private static final String WEDNESDAY = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).toString();

    @Test
    public void theSearchChecksTheCities() {
        // setupActivity creates, starts and resumes the search screen directly, without the
        // launcher.
        AirTicketSearchActivity search = Robolectric.setupActivity(AirTicketSearchActivity.class);
        // The date field is prefilled with tomorrow, so it is read before anything is typed.
        assertEquals(LocalDate.now().plusDays(1).toString(), text(search, R.id.air_search_date_et));
        // With every field empty, the first check to fail is the departure city.
        TestSupport.click(search.findViewById(R.id.air_search_btn));
        assertEquals("请输入出发城市", ShadowToast.getTextOfLatestToast());
        // Identical cities are refused before any request, so no screen is started, as the last
        // assertion confirms.
        search(search, "北京", "北京", WEDNESDAY);
        assertEquals("出发城市和到达城市不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void fromTheStartADomesticFlightIsOrderedLeftUnpaidAndRefundedFromTheOrdersOncePaid() throws Exception {
        // Each login creates a new Store user with its own phone number, so passengers and orders
        // from other tests do not show up.
        Store.User user = TestSupport.login();
        // psgType 0 and 1 become the adult and child rows on the inquiry screen, as the texts
        // waited for below show.
        passenger(user, "张三", "0");
        passenger(user, "张小明", "1");
        // The app starts from its launcher activity, so the home screen's tabs exist for the order
        // checks later.
        Activity main = TestSupport.startApp();
        TestSupport.click(main.findViewById(R.id.ll_jipiao));
        AirTicketSearchActivity search = next(main);
        search(search, "北京", "上海", WEDNESDAY);
        AirTicketListActivity list = next(search);
        // waitShows returns the text view that contains this text, and the tap goes to that view.
        TestSupport.click(waitShows(list, "08:00 首都国际机场 → 10:15 虹桥国际机场\nCA1501 中国国际航空  ¥1240起"));

        FlightDetailActivity detail = next(list);
        TestSupport.click(waitShows(detail, "公务舱  ¥3100  预订"));
        // Choosing a fare stores the flight in ACache under air_ticket_detail, so the test checks
        // the saved JSON for the searched date.
        assertTrue(ACache.get(detail).getAsString("air_ticket_detail").contains("\"departure_date\":\"" + WEDNESDAY + "\""));

        AirTicketInquiryActivity inquiry = next(detail);
        // The child fare is half the adult fare, 1550 against 3100, with the same tax of 50.
        waitShows(inquiry, "成人票 ¥3100  税费 ¥50\n儿童票 ¥1550  税费 ¥50");
        TestSupport.click(waitShows(inquiry, "张小明  儿童  110101199001011234"));
        // findShowing does not wait, so the adult row is searched only after the child tap has
        // been handled.
        TestSupport.click(findShowing(inquiry.getWindow().getDecorView(), "张三  成人"));
        TestSupport.click(inquiry.findViewById(R.id.inquiry_order_btn));

        TicketPaymentActivity payment = next(inquiry);
        // The total 4750 is (3100 + 50) + (1550 + 50): each passenger pays a fare plus one tax.
        assertEquals("￥4750", text(payment, R.id.payment_all_amount_tv));
        waitShows(payment, "首都国际机场 - 虹桥国际机场");
        waitShows(payment, WEDNESDAY + " 08:00 周三 起飞");
        // The order exists at the stub before any payment, as the first of this user's orders.
        JsonObject order = user.orders.get(0);
        String orderId = order.get("orderID").getAsString();
        assertEquals(orderId, payment.orderId);
        // One plane entry per passenger, so two passengers give two entries.
        assertEquals(2, order.getAsJsonArray("orderPlaneBeanList").size());

        // quick pay shows the stand-in's bank page; Alipay and WeChat come back unpaid and open nothing
        TestSupport.click(payment.findViewById(R.id.payment_rg_rb_unionpay));
        TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        PaymentWebActivity web = next(payment);
        // The bank page is loaded as data with a base URL, so the test reads the loaded HTML from
        // the WebView's shadow and looks for the order id in it.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.payment_web_wv)).getLastLoadDataWithBaseURL().data.contains("订单号：" + orderId));
        for (int method : new int[]{R.id.payment_rg_rb_alipay, R.id.payment_rg_rb_wxpay}) {
            TestSupport.click(payment.findViewById(method));
            TestSupport.click(payment.findViewById(R.id.payment_order_btn));
        }
        // Idles the looper for a fixed 1.5 s so that any late reply from the two taps has time to
        // start a screen before the check.
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        // next already took the bank page's intent, so any intent found here would come from the
        // two later taps.
        assertEquals(null, shadowOf(payment).getNextStartedActivity());

        // clickText needs an exact text match, unlike findShowing, which matches any part.
        TestSupport.clickText(main.findViewById(R.id.main_tab), "订单");
        // row gives null until position 0 is laid out, and findShowing returns null for a null
        // root, so this polls until the first row exists and shows the unpaid text.
        TestSupport.waitFor(() -> findShowing(row(main), "待支付") != null);
        TestSupport.click(row(main));
        // The row opens the air-ticket detail, which TabFragment opens only for air-ticket orders.
        AirTicketOrderDetailActivity orderDetail = next(main);
        waitShows(orderDetail, "待支付");
        waitShows(orderDetail, "CA1501 中国国际航空\n首都国际机场 → 虹桥国际机场\n" + WEDNESDAY + " 08:00 - " + WEDNESDAY + " 10:15\n张");
        TestSupport.click(orderDetail.findViewById(R.id.order_detail_refund_btn));
        AirTicketRefundActivity refund = next(orderDetail);
        waitShows(refund, "订单号：" + orderId);
        // While the order is unpaid the refund is refused, and its state stays -1.
        TestSupport.click(refund.findViewById(R.id.refund_btn));
        waitDialog("订单待支付，不能退票");
        assertEquals(-1, order.get("states").getAsInt());
        // The stub's pay service never marks an order paid, so the test sets the paid state
        // directly before trying again.
        paid(order);
        TestSupport.click(refund.findViewById(R.id.refund_btn));
        waitDialog("退票申请已提交，订单退票中");
        // An accepted refund leaves the order at state 18 at the stub.
        assertEquals(18, order.get("states").getAsInt());

        // The refund tab must list the order with its refunding text.
        TestSupport.clickText(main.findViewById(R.id.order_tab), "退款");
        TestSupport.waitFor(() -> findShowing(row(main), "退票中") != null);
        TestSupport.click(row(main));
        // The detail screen opened from this row must show the refunding text as well.
        waitShows(next(main), "退票中");
    }

    @Test
    public void fromTheStartAnInternationalFlightIsOrderedWithTheFeeAndChangedFromTheOrdersOncePaid() throws Exception {
        Store.User user = TestSupport.login();
        passenger(user, "李四", "0");
        Activity main = TestSupport.startApp();
        TestSupport.click(main.findViewById(R.id.ll_jipiao));
        AirTicketSearchActivity search = next(main);
        search(search, "北京", "东京", WEDNESDAY);
        AirTicketIntListActivity list = next(search);
        TestSupport.click(waitShows(list, "08:30 首都国际机场 → 12:50 成田国际机场\nCA925 中国国际航空  ¥2600起"));

        FlightIntDetailActivity fares = next(list);
        // Each fare row shows adult, child and tax; here too the child fare is half the adult
        // fare, 1300 against 2600.
        waitShows(fares, "经济舱  成人 ¥2600  儿童 ¥1300  税费 ¥120  预订");
        TestSupport.click(waitShows(fares, "头等舱  成人 ¥10400  儿童 ¥5200  税费 ¥120  预订"));

        AirTicketIntInquiryActivity inquiry = next(fares);
        waitShows(inquiry, "头等舱  成人 ¥10400  儿童 ¥5200  税费 ¥120");
        TestSupport.click(waitShows(inquiry, "李四  成人  110101199001011234"));
        TestSupport.click(inquiry.findViewById(R.id.inquiry_order_btn));

        TicketPaymentActivity payment = next(inquiry);
        // The payment screen records 1 in isInt for this international order.
        assertEquals(1, payment.isInt);
        // amount is one adult's fare plus tax: 10400 + 120 = 10520.
        assertEquals("10520", payment.amount);
        // The shown total is 316 more than amount, which is the fee named in the test's title.
        assertEquals("￥10836", text(payment, R.id.payment_all_amount_tv));
        waitShows(payment, "首都国际机场 - 成田国际机场");
        JsonObject order = user.orders.get(0);
        // The stub's order total equals amount, without the 316 shown on screen.
        assertEquals(10520, order.get("totalAmount").getAsInt());

        TestSupport.clickText(main.findViewById(R.id.main_tab), "订单");
        TestSupport.waitFor(() -> findShowing(row(main), "待支付") != null);
        // The order is marked paid only after the list shows it unpaid; the detail screen opened
        // next must still show the paid text.
        paid(order);
        TestSupport.click(row(main));
        AirTicketOrderDetailActivity detail = next(main);
        waitShows(detail, "已出票");
        TestSupport.click(detail.findViewById(R.id.order_detail_endorse_btn));
        AirTicketEndorseActivity endorse = next(detail);
        // The change moves the flight one day later.
        String thursday = LocalDate.parse(WEDNESDAY).plusDays(1).toString();
        ((EditText) endorse.findViewById(R.id.endorse_date_et)).setText(thursday);
        TestSupport.click(endorse.findViewById(R.id.endorse_query_btn));
        waitShows(endorse, "改签为：CA925 中国国际航空 " + thursday);
        TestSupport.click(endorse.findViewById(R.id.endorse_btn));
        waitDialog("改签申请已提交，订单待改签");
        // An accepted change sets state 13 and moves the first plane entry's start to the new day,
        // keeping the 08:30 departure time.
        assertEquals(13, order.get("states").getAsInt());
        assertEquals(thursday + " 08:30", order.getAsJsonArray("orderPlaneBeanList").get(0).getAsJsonObject().get("startDate").getAsString());
        TestSupport.clickText(main.findViewById(R.id.order_tab), "全部");
        // The all tab must show the changed order with its pending-change text.
        TestSupport.waitFor(() -> findShowing(row(main), "待改签") != null);
    }

    @Test
    public void theStandInsRefusalsReachTheScreens() throws Exception {
        Store.User user = TestSupport.login();
        passenger(user, "赵六", "0");
        String tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).toString();
        // 杭州-三亚 flies on Monday, Wednesday and Friday; the domestic list shows its own message for any refusal
        Robolectric.buildActivity(AirTicketListActivity.class, route("杭州", "三亚", tuesday)).setup();
        waitDialog("所选航段暂无数据，请稍后再试！");
        // Six days after a Tuesday is a Monday, another date the stub refuses for this route, and
        // the international list shows a different message.
        Robolectric.buildActivity(AirTicketIntListActivity.class, route("首尔", "北京", LocalDate.parse(tuesday).plusDays(6).toString())).setup();
        waitDialog("所选日期没有该航段的航班");

        // The inquiry screen takes the flight as JSON in the flight extra; its flightId is a
        // flight number, an underscore and a date.
        Intent intent = new Intent().putExtra("cabin", "Y").putExtra("flight", "{\"flightId\":\"SQ833_" + tuesday + "\"}");
        AirTicketIntInquiryActivity inquiry = Robolectric.buildActivity(AirTicketIntInquiryActivity.class, intent).setup().get();
        // The dialog names the refused date.
        waitDialog("该航班" + tuesday + "不飞行");
        // putExtra changes the same intent and returns it, so only the flight extra is replaced,
        // now asking for the Wednesday flight.
        inquiry = Robolectric.buildActivity(AirTicketIntInquiryActivity.class, intent.putExtra("flight", "{\"flightId\":\"SQ833_" + WEDNESDAY + "\"}")).setup().get();
        waitShows(inquiry, "赵六  成人  110101199001011234");
        // Ordering without tapping a passenger row is refused.
        TestSupport.click(inquiry.findViewById(R.id.inquiry_order_btn));
        waitDialog("请选择乘机人");
        // The stub recorded no order from any of these refusals.
        assertEquals(0, user.orders.size());
    }

    /** Marks the order paid at the stand-in, whose pay service never does: only tests do this. */
    private static void paid(JsonObject order) {
        // Both the state number and its text are set, because the list rows show statesText while
        // the assertions compare states.
        order.addProperty("states", 3);
        order.addProperty("statesText", "已出票");
    }

    /**
     * Fills the three fields and taps search: a refusal shows a toast, and a valid search starts
     * the list screen.
     */
    private static void search(AirTicketSearchActivity search, String from, String to, String date) {
        ((EditText) search.findViewById(R.id.air_search_departure_et)).setText(from);
        ((EditText) search.findViewById(R.id.air_search_arrival_et)).setText(to);
        ((EditText) search.findViewById(R.id.air_search_date_et)).setText(date);
        TestSupport.click(search.findViewById(R.id.air_search_btn));
    }

    private static Intent route(String from, String to, String date) {
        // The extras the list screens read when they are started directly, without going through
        // search.
        return new Intent().putExtra("departureCity", from).putExtra("arrivalCity", to).putExtra("departureDate", date);
    }

    /**
     * Adds a passenger straight to the user's Store record and returns its new id.
     */
    private static String passenger(Store.User user, String name, String psgType) {
        JsonObject psg = new JsonObject();
        psg.addProperty("id", Store.nextId("P"));
        psg.addProperty("psgName", name);
        psg.addProperty("cardType", "身份证");
        // Every passenger gets the same card number, which is why the texts waited for above
        // repeat it.
        psg.addProperty("cardNum", "110101199001011234");
        psg.addProperty("psgType", psgType);
        psg.addProperty("mobile", "13800138000");
        user.passengers.add(psg);
        return psg.get("id").getAsString();
    }

    /** The screen that this one started, created as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // Polls with peek, which leaves the intent in place for TestSupport.next to take.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The cast is unchecked, so a wrong expected screen type fails with ClassCastException at
        // the caller's assignment.
        return (T) TestSupport.next(from);
    }

    /** The first row of the orders tab. */
    private static View row(Activity main) {
        // The holder is null until the RecyclerView has laid out position 0, which makes the
        // polling callers wait.
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.order_rv)).findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View waitShows(Activity activity, String part) throws Exception {
        // Searches only this activity's window, so text inside dialogs is not found here.
        TestSupport.waitFor(() -> findShowing(activity.getWindow().getDecorView(), part) != null);
        return findShowing(activity.getWindow().getDecorView(), part);
    }

    private static void waitDialog(String part) throws Exception {
        // Only the most recently shown dialog is searched; earlier dialogs are ignored.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), part) != null);
    }

    /** The first text view under root whose text contains part. */
    private static View findShowing(View root, String part) {
        // Matches on contains, so part can be any piece of the text; the depth-first walk returns
        // the first match in child order.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return root;
        }
        // The type test in the loop condition ends the walk at a view that is not a group, so no
        // bad cast is attempted.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findShowing(((ViewGroup) root).getChildAt(i), part);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
