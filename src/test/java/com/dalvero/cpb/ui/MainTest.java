/*
 * Robolectric tests drive the main screen from its launcher intent against a stub server that
 * starts before each test. They check the home fares and hotels, the order tabs and their payment
 * links, WeChat pay answers, and the mine page with and without a user. Helpers launch an activity
 * from any intent, read which fragment fills the main container, find list rows by adapter
 * position and take the class of the next started activity. Tests that need a user call
 * TestSupport.login and fill the returned Store.User before launching. Some tests swap RxJava's IO
 * scheduler for a TestScheduler around a single tap to hold one request back, then pass null to
 * restore the default before the next tap.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.base.TravelAppConfig;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.ui.activity.MainActivity;
import com.dalvero.cpb.ui.fragment.HomeFragment;
import com.dalvero.cpb.ui.fragment.HotelFragment;
import com.dalvero.cpb.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stub.server.Store;
import stub.server.StubServer;

import static com.dalvero.cpb.TestSupport.click;
import static com.dalvero.cpb.TestSupport.clickText;
import static com.dalvero.cpb.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed screen size gives each test the same layout, and the lookups of rows by adapter
 * position depend on that layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainTest {

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each test starts with a fresh server.
        StubServer.start();
    }

    /** The manifest's launcher intent, as a device starts the app. */
    private static Intent launcher() {
        // The package manager resolves the manifest's launcher activity, so the first test can
        // check that a device would open MainActivity.
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Loads the intent's component class by name and runs setup on it (create, start, resume,
        // visible). An intent with no component throws NullPointerException, and a class that
        // cannot be loaded throws ClassNotFoundException.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** The tab on show: 首页 is HomeFragment, 订单 HotelFragment. */
    private static Class<?> shownTab(Activity activity) {
        // Idling the main looper first commits pending fragment transactions, so the container
        // shows the tab that was just tapped and not the one before it.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container).getClass();
    }

    private static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this line then throws NullPointerException instead of returning a row.
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads a later start.
        // If nothing was started, this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsFromTheLauncherOnHomeWithTheStandInsFaresAndHotels() throws Exception {
        final Activity activity = start(launcher()).get();
        final View root = activity.getWindow().getDecorView();
        assertEquals(MainActivity.class, activity.getClass());
        // The home data load asynchronously, so the test waits for a known fare before it reads
        // any list.
        TestSupport.waitFor(() -> findText(root, "¥1240起") != null);
        assertEquals(HomeFragment.class, shownTab(activity));
        assertNotNull(findText(root, "特价机票 上海 → 深圳 ¥1100起"));

        // 北京's routes, cheapest first, each on the first coming day it flies (北京 → 成都 at weekends only)
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Dates start from tomorrow, which is where the first route's date is taken.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = format.format(day.getTime());
        // Walks forward to the first Saturday or Sunday from tomorrow. If tomorrow is a Wednesday,
        // three days are added. If tomorrow is already a weekend day, the loop does not run and
        // both rows show the same date.
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertNotNull(findText(row(activity, R.id.special_ticket_rv, 0), "北京 → 上海"));
        assertNotNull(findText(row(activity, R.id.special_ticket_rv, 0), tomorrow));
        assertNotNull(findText(row(activity, R.id.special_ticket_rv, 1), "北京 → 成都"));
        assertNotNull(findText(row(activity, R.id.special_ticket_rv, 1), format.format(day.getTime())));
        // Picking another city tab reloads the fare list, so row 0 becomes a route leaving from
        // that city.
        clickText(activity.findViewById(R.id.home_special_tab), "成都");
        assertNotNull(findText(row(activity, R.id.special_ticket_rv, 0), "成都 → 北京"));

        // hotels of the first city, lowest room price first
        assertNotNull(findText(row(activity, R.id.special_hotel_rv, 0), "青禾商务酒店（虹桥店）"));
        // Row 0 has the lower of the two prices checked here, which confirms the ascending order.
        assertNotNull(findText(row(activity, R.id.special_hotel_rv, 0), "¥268起"));
        assertNotNull(findText(row(activity, R.id.special_hotel_rv, 1), "¥458起"));
    }

    @Test
    public void homeMenuOpensFlightsAndHotels() throws Exception {
        final Activity activity = start(launcher()).get();
        final View root = activity.getWindow().getDecorView();
        // Waits for the home data, because the hotel shortcut below reads the loaded hotels.
        TestSupport.waitFor(() -> findText(root, "¥1240起") != null);

        // Only the class of the started activity is checked. Its extras are not.
        click(activity.findViewById(R.id.ll_jipiao));
        assertEquals("com.dalvero.cpb.ui.activity.airticket.AirTicketSearchActivity", startedClass(activity));

        // The hotel shortcut follows the selected hotel tab: with 北京 picked, it opens hotel H2001
        // in city 0201.
        clickText(activity.findViewById(R.id.home_special_hotel_tab), "北京");
        click(activity.findViewById(R.id.ll_jiudian));
        Intent hotel = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalvero.cpb.ui.activity.hotel.HotelDetailActivity", hotel.getComponent().getClassName());
        assertEquals("H2001", hotel.getStringExtra("hotelID"));
        assertEquals("0201", hotel.getStringExtra("cityID"));
        assertEquals("松石国际酒店（王府井店）", hotel.getStringExtra("hotelName"));

        clickText(activity.findViewById(R.id.home_special_hotel_tab), "上海");
        // Under 上海, the row at position 1 carries hotel H1001.
        click(row(activity, R.id.special_hotel_rv, 1));
        assertEquals("H1001", shadowOf(activity).getNextStartedActivity().getStringExtra("hotelID"));

        click(activity.findViewById(R.id.ll_huochepiao));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂未开放，敬请期待"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds an order in the shape the server returns. Type 1 gets one flight item under
     * orderPlaneBeanList, and any other type gets one hotel item under orderHotelBeanList. Every
     * order has the same orderEndDate. In these tests, states -1 means awaiting first payment and
     * -2 means awaiting payment for a change.
     */
    private static JsonObject order(String id, int type, int states, String statesText, String addDate, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderID", id);
        order.addProperty("orderType", type);
        order.addProperty("states", states);
        order.addProperty("statesText", statesText);
        order.addProperty("totalAmount", amount);
        order.addProperty("addDate", addDate);
        order.addProperty("orderEndDate", "2026-12-01 08:30");
        JsonObject item = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(item);
        if (type == 1) {
            item.addProperty("startAddr", "北京");
            item.addProperty("destAddr", "上海");
            item.addProperty("startDate", "2026-12-05 08:00");
            order.add("orderPlaneBeanList", items);
        } else {
            item.addProperty("hotelName", "松石国际酒店（王府井店）");
            item.addProperty("roomName", "豪华大床房");
            item.addProperty("breakfast", "含双早");
            item.addProperty("checkInDate", "2026-12-05");
            item.addProperty("checkOutDate", "2026-12-07");
            item.addProperty("roomCount", "2");
            item.addProperty("guests", "张三,李四");
            item.addProperty("phone", "13800138000");
            order.add("orderHotelBeanList", items);
        }
        return order;
    }

    private static List<String> orderIds(Activity activity) {
        List<String> ids = new ArrayList<>();
        // Reads the adapter's data rather than its views, so the order is visible before any
        // layout. Each item is cast to SuperOrderRespEntity, so an item of another type would
        // throw ClassCastException.
        for (Object order : ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.order_rv)).getAdapter()).getData()) {
            ids.add(((SuperOrderRespEntity) order).getOrderID());
        }
        return ids;
    }

    @Test
    public void ordersTabListsTheUsersOrdersByTabAndAnUnpaidOneGoesToPayment() throws Exception {
        Store.User user = TestSupport.login();
        user.orders.add(order("H2", 2, 11, "已取消", "2026-11-01 10:00:00", 1080));
        user.orders.add(order("A2", 1, 18, "退票中", "2026-11-02 10:00:00", 1290));
        user.orders.add(order("A1", 1, -1, "待支付", "2026-11-03 10:00:00", 1290));
        user.orders.add(order("A3", 1, 3, "已出票", "2026-11-04 10:00:00", 1290));
        user.orders.add(order("H1", 2, -1, "待支付", "2026-11-05 10:00:00", 4320));
        user.orders.add(order("A4", 1, -2, "改签待支付", "2026-11-06 10:00:00", 200));
        final Activity activity = start(launcher()).get();
        clickText(activity.findViewById(R.id.main_tab), "订单");
        TestSupport.waitFor(() -> orderIds(activity).equals(Arrays.asList("A4", "H1", "A3", "A1", "A2", "H2")));
        View orderTab = activity.findViewById(R.id.order_tab);
        clickText(orderTab, "有效单");
        // 有效单 keeps only the order in state 3.
        TestSupport.waitFor(() -> orderIds(activity).equals(Arrays.asList("A3")));
        clickText(orderTab, "退款");
        // 退款 keeps only the order in state 18, and its row shows the route and the state text.
        TestSupport.waitFor(() -> orderIds(activity).equals(Arrays.asList("A2")));
        assertNotNull(findText(row(activity, R.id.order_rv, 0), "北京 - 上海"));
        assertNotNull(findText(row(activity, R.id.order_rv, 0), "退票中"));
        // the last tap's list stays though an earlier tap's answer comes later: 全部's request is held back
        TestScheduler held = new TestScheduler();
        // Every IO scheduler asked for during this tap is replaced by held, whose actions run only
        // when triggered. The 全部 request therefore waits.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        findText(orderTab, "全部").performClick();
        // Resetting to null before the next tap lets 待支付 load at once.
        RxJavaPlugins.setIoSchedulerHandler(null);
        clickText(orderTab, "待支付");
        // 待支付 holds the two orders in state -1 and the one in state -2, newest first.
        TestSupport.waitFor(() -> orderIds(activity).equals(Arrays.asList("A4", "H1", "A1")));
        held.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("A4", "H1", "A1"), orderIds(activity));

        // only an order waiting for its first payment offers 去支付
        assertEquals(View.GONE, row(activity, R.id.order_rv, 0).findViewById(R.id.order_pay_btn).getVisibility());
        // Row 1 is the hotel order in state -1. Its pay intent uses order_type 4 and carries the
        // room count, the guests and the check-in date from its hotel item.
        clickText(row(activity, R.id.order_rv, 1), "去支付");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalvero.cpb.ui.activity.PaymentActivity", pay.getComponent().getClassName());
        assertEquals(4, pay.getIntExtra("order_type", 0));
        assertEquals(4320, pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals("2", pay.getStringExtra("roomCount"));
        assertEquals("张三,李四", pay.getStringExtra("list"));
        assertEquals("2026-12-05", pay.getStringExtra("checkInDate"));
        assertEquals("H1", pay.getStringExtra("orderId"));

        // Row 2 is the flight order. Its pay intent uses order_type 1, sets order_list_tag, and
        // splits the item's start time down to its date part.
        clickText(row(activity, R.id.order_rv, 2), "去支付");
        pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, pay.getIntExtra("order_type", 0));
        assertTrue(pay.getBooleanExtra("order_list_tag", false));
        assertEquals("2026-12-05", pay.getStringExtra("departure_date"));
        assertEquals("北京", pay.getStringExtra("departure_airport"));
        assertEquals("上海", pay.getStringExtra("arrival_airport"));
        assertEquals(1290, pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals("2026-12-01 08:30", pay.getStringExtra("orderEndDate"));

        // Tapping the body of the same row, not its button, opens the flight order's detail with
        // its id.
        click(row(activity, R.id.order_rv, 2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dalvero.cpb.ui.activity.airticket.AirTicketOrderDetailActivity", detail.getComponent().getClassName());
        assertEquals("A1", detail.getStringExtra("orderId"));

        // leaving 订单 while a tab's answer is held takes its loading tip away
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        clickText(orderTab, "有效单");
        RxJavaPlugins.setIoSchedulerHandler(null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        clickText(activity.findViewById(R.id.main_tab), "首页");
        assertFalse(tip.isShowing());
        // so do 我的 and 首页, whose share code is held back
        for (String tab : new String[]{"我的", "首页"}) {
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
            clickText(activity.findViewById(R.id.main_tab), tab);
            RxJavaPlugins.setIoSchedulerHandler(null);
            tip = ShadowDialog.getLatestDialog();
            assertTrue(tab, tip.isShowing());
            clickText(activity.findViewById(R.id.main_tab), "订单");
            assertFalse(tab, tip.isShowing());
        }
    }

    /** The intent WeChat starts the app's pay entry with, its answer made by the SDK's own PayResp and message channel. */
    private static Intent wechatAnswer(int errCode) {
        Context context = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(context, args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void wechatsPayAnswerOpensTheOrdersOnlyWhenPaid() throws Exception {
        Store.User user = TestSupport.login();
        user.orders.add(order("H1", 2, -1, "待支付", "2026-11-05 10:00:00", 4320));
        ActivityController<? extends Activity> controller = start(launcher());
        final Activity activity = controller.get();
        clickText(activity.findViewById(R.id.main_tab), "订单");
        TestSupport.waitFor(() -> orderIds(activity).equals(Arrays.asList("H1")));
        clickText(row(activity, R.id.order_rv, 0), "去支付");
        // Starts the payment screen from the intent the pay button produced, so a payment is under
        // way when the WeChat answers arrive.
        start(shadowOf(activity).getNextStartedActivity());
        // Switches away from 订单 first, so the move back to it after payment can be observed.
        clickText(activity.findViewById(R.id.main_tab), "首页");
        assertEquals(HomeFragment.class, shownTab(activity));

        start(wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled payment starts no activity on the main screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        start(wechatAnswer(BaseResp.ErrCode.ERR_OK));
        shadowOf(Looper.getMainLooper()).idle();
        Intent paid = shadowOf(activity).getNextStartedActivity();
        // A successful payment restarts the main screen with ORDER_LIST_KEY set to 1.
        assertEquals(1, paid.getIntExtra(TravelAppConfig.ORDER_LIST_KEY, 0));
        // Delivering the intent to the running activity must switch it to the order tab.
        controller.newIntent(paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HotelFragment.class, shownTab(activity));

        // A fresh start with the same intent also opens on the order tab with its list.
        Activity started = start(paid).get();
        assertEquals(HotelFragment.class, shownTab(started));
        assertNotNull(started.findViewById(R.id.order_rv));
    }

    @Test
    public void minePageShowsTheUserAndOpensItsScreens() throws Exception {
        final Store.User user = TestSupport.login();
        user.info.addProperty("userName", "小明");
        final Activity activity = start(launcher()).get();
        final View root = activity.getWindow().getDecorView();
        // home shows the user's share code too
        TestSupport.waitFor(() -> user.info.has("shareCode") && ("我的分享码：" + user.info.get("shareCode").getAsString())
                .equals(((TextView) activity.findViewById(R.id.home_share_code_tv)).getText().toString()));
        clickText(activity.findViewById(R.id.main_tab), "我的");
        TestSupport.waitFor(() -> findText(root, "小明") != null && findText(root, "钱包：0 星牛宝") != null
                && user.info.has("shareCode") && findText(root, "我的分享码：" + user.info.get("shareCode").getAsString()) != null);
        assertNotNull(findText(root, user.info.get("mobile").getAsString()));
        // The login prompt is hidden while a user is logged in.
        assertEquals(View.GONE, activity.findViewById(R.id.mine_login_tv).getVisibility());

        // Each pair is an entry's label and the simple class name it starts under
        // com.dalvero.cpb.ui.activity.
        String[][] entries = {{"我的资料", "MyInfoActivity"}, {"我的相册", "MyPhotoActivity"}, {"我的点评", "MyReviewsActivity"},
                {"分享码", "ShareCodeActivity"}, {"意见反馈", "FeedbackActivity"}, {"发票抬头", "MyInvoiceActivity"},
                {"常用地址", "AddCommonAdsActivity"}, {"常用乘机人", "AddPassengerActivity"}};
        for (String[] entry : entries) {
            // startedClass removes each intent it reads, so every pass checks only the start made
            // by its own tap.
            clickText(root, entry[0]);
            assertEquals("com.dalvero.cpb.ui.activity." + entry[1], startedClass(activity));
        }
    }

    @Test
    public void minePageOffersLoginWhenNobodyIsLoggedIn() throws Exception {
        Activity activity = start(launcher()).get();
        clickText(activity.findViewById(R.id.main_tab), "我的");
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "未登录"));
        clickText(root, "登录");
        // With nobody logged in, the mine page shows 未登录, and its 登录 entry opens the login
        // activity.
        assertEquals("com.dalvero.cpb.ui.activity.DisanfangLoginActivity", startedClass(activity));
    }
}
