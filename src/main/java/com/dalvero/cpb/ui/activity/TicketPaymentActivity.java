/*
 * Shows an order payment page: it reads order arguments from the launching Intent, closes at once
 * if a required one is empty, and otherwise fills the top bar, the total and an order summary. The
 * user then pays by one of three radio-selected methods. Each method builds a request and hands it
 * to a PaymentPresenter, which answers through the PaymentContract.View callbacks at the end.
 * Those callbacks open a web page, run the Alipay SDK off the main thread, or send a WeChat pay
 * request, and they report failures in a tip dialog. The presenter, the broadcast receiver and any
 * pay subscription live from a successful onCreate until onDestroy.
 */
package com.dalvero.cpb.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.base.TravelAppConfig;
import com.dalvero.cpb.component.receiver.WxPayBroadcastReceiver;
import com.dalvero.cpb.contract.PaymentContract;
import com.dalvero.cpb.entity.AirTicketOrderDetail;
import com.dalvero.cpb.entity.AliPayReq;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.WechatPay;
import com.dalvero.cpb.entity.WechatPayReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.presenter.PaymentPresenter;
import com.dalvero.cpb.utils.AppUtil;
import com.dalvero.cpb.utils.DateStyle;
import com.dalvero.cpb.utils.DateUtil;
import com.dalvero.cpb.utils.LogUtil;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 订单支付页面
 */
@Route(path = "/app/airTicket/payment")
public class TicketPaymentActivity extends BaseActivity implements PaymentContract.View {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.payment_all_amount_tv)
    TextView paymentAllAmountTv;
    @BindView(R.id.payment_detail_tv)
    TextView paymentDetailTv;
    @BindView(R.id.payment_detail_container)
    LinearLayout paymentDetailContainer;
    @BindView(R.id.payment_count_down_tv)
    TextView paymentCountDownTv;
    @BindView(R.id.payment_rg_rb_alipay)
    RadioButton paymentRgRbAlipay;
    @BindView(R.id.payment_rg_rb_wxpay)
    RadioButton paymentRgRbWxpay;
    @BindView(R.id.payment_rg_rb_unionpay)
    RadioButton paymentRgRbUnionpay;
    @BindView(R.id.payment_order_container)
    LinearLayout paymentOrderContainer;
    @BindView(R.id.payment_order_btn)
    Button paymentOrderBtn;
    @BindView(R.id.payment_all_amount_desc_tv)
    TextView paymentAllAmountDescTv;
    @BindView(R.id.payment_rg)
    RadioGroup paymentRg;

    /**
     * Filled by ARouter.inject in onCreate from the string extra of the same name; orderTitle,
     * orderId, orderType and amount must be non-empty, or the page finishes.
     */
    @Autowired
    public String orderTitle;
    @Autowired
    public String orderId;
    @Autowired
    public String orderType; // 1：机票；2：住宿
    @Autowired
    public String amount; //支付金额
    /**
     * Optional; shown as the countdown text, or as blank when empty.
     */
    @Autowired
    public String orderEndDate;
    /**
     * Parsed from a JSON string extra; it stays null when no SerializationService is available,
     * and then no flight card is built.
     */
    @Autowired
    public List<AirTicketOrderDetail> mTicketDetailList; //机票详情
    /**
     * A value of 1 adds three percent to the displayed total only; when the extra is absent it
     * stays 0.
     */
    @Autowired
    public int isInt;
    /**
     * Holds only the most recent pay subscription, so a later payment attempt replaces the
     * reference that onDestroy disposes.
     */
    private Disposable mDisposable;
    private PaymentPresenter mPaymentPresenter;
    private WxPayBroadcastReceiver mWxPayBroadcastReceiver;
    /**
     * Kept for buildHotelTicketView, which reads hotel extras that injection does not cover.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_payment);
        // Views must be bound before initView and buildView touch them, and inject must run before
        // checkArgsValue reads the fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mIntent = getIntent();
        // checkArgsValue has already called finish on failure; returning here skips view setup and
        // leaves the presenter and receiver null.
        if (!checkArgsValue()) {
            return;
        }
        initView();
        setListener();
        buildView();
        // Clicks are only delivered after onCreate returns, so the presenter exists before any pay
        // button handler can use it.
        mPaymentPresenter = new PaymentPresenter();
        mPaymentPresenter.attachView(this);
        // Registered only after the checks pass, with the presenter; onDestroy unregisters it and
        // detaches the presenter only when non-null, since unregistering a receiver that was never
        // registered throws.
        mWxPayBroadcastReceiver = new WxPayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WxPayAction");
        registerReceiver(mWxPayBroadcastReceiver, intentFilter);
    }

    private void setListener() {
        paymentDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VISIBLE and GONE are toggled; an INVISIBLE container is left as it is.
                if (paymentDetailContainer.getVisibility() == View.VISIBLE) {
                    paymentDetailContainer.setVisibility(View.GONE);
                } else if (paymentDetailContainer.getVisibility() == View.GONE) {
                    paymentDetailContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        paymentOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no method checked, the click does nothing.
                if (paymentRgRbAlipay.isChecked()) {
                    aliPayment();
                } else if (paymentRgRbWxpay.isChecked()) {
                    wxPayment();
                } else if (paymentRgRbUnionpay.isChecked()) {
                    unionPayment();
                }
            }
        });
    }

    private void buildView() {
        // checkArgsValue guarantees orderType is non-empty, so the switch cannot fail on null; "3"
        // and any unmatched value build no summary.
        switch (orderType) {
            case "1":
                // One detail gives a single-trip card and two give outbound and return cards; a
                // null or empty list, or one with more than two entries, adds no card.
                if (mTicketDetailList != null) {
                    if (mTicketDetailList.size() > 0) {
                        if (mTicketDetailList.size() == 1) {
                            //单程
                            buildAirTicketView(mTicketDetailList.get(0), "单程");
                        } else if (mTicketDetailList.size() == 2) {
                            buildAirTicketView(mTicketDetailList.get(0), "去程");
                            buildAirTicketView(mTicketDetailList.get(1), "回程");
                        }
                    }
                }
                break;
            case "2":
                buildHotelTicketView();
                break;
            case "3":
                break;
        }
    }

    /**
     * Inflates one card per flight leg and appends it to paymentOrderContainer in call order, so
     * the outbound card sits above the return card.
     */
    private void buildAirTicketView(AirTicketOrderDetail airTicketOrderDetail, String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.layoutPaymentH1Tv.setText(title);
        viewHolder.layoutPaymentH1LocationTv.setText(String.format("%s - %s", airTicketOrderDetail.getDepartureAirport(), airTicketOrderDetail.getArrivalAirport()));
        // Produces "<date> <time> <weekday> 起飞", with the weekday name worked out from the same
        // departure date.
        viewHolder.layoutPaymentH1DepartureDate.setText(String.format("%s %s %s 起飞", airTicketOrderDetail.getDepartureDate(), airTicketOrderDetail.getDepartureTime(), DateUtil.getWeek(airTicketOrderDetail.getDepartureDate()).getChineseName()));
        paymentOrderContainer.addView(view);
    }

    private void buildHotelTicketView() {
        // Replaces the injected title, so the top bar loses the title initView set.
        orderTitle = "酒店订单支付";
        topbar.setTitle(orderTitle);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_payment_hotel_h1, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_payment_hotel_h2, null);
        // The stay summary goes into the order container, while price, room list and phone go into
        // the collapsible detail container toggled by paymentDetailTv.
        paymentOrderContainer.addView(view);
        paymentDetailContainer.addView(view2);
        TextView hotelNameTv = view.findViewById(R.id.payment_hotel_name_tv);
        TextView roomNameTv = view.findViewById(R.id.payment_hotel_roomName_tv);
        TextView breakfastTv = view.findViewById(R.id.payment_hotel_breakfast_tv);
        TextView checkInDateTv = view.findViewById(R.id.payment_hotel_checkInDate_tv);
        TextView checkOutDateTv = view.findViewById(R.id.payment_hotel_checkOutDate_tv);
        TextView roomCountTv = view.findViewById(R.id.payment_hotel_roomCount_tv);
        TextView amountTv = view2.findViewById(R.id.payment_hotel_amount_tv);
        TextView roomTv = view2.findViewById(R.id.payment_hotel_room_tv);
        TextView phoneTv = view2.findViewById(R.id.payment_hotel_phone_tv);
        hotelNameTv.setText(mIntent.getStringExtra("name"));
        roomNameTv.setText(mIntent.getStringExtra("roomBedName"));
        breakfastTv.setText(mIntent.getStringExtra("breakfast"));
        // Each date is parsed from its extra and then reformatted in the MM_DD style, so only
        // month and day are shown.
        checkInDateTv.setText(DateUtil.DateToString(DateUtil.StringToDate(mIntent.getStringExtra("checkInDate")), DateStyle.MM_DD));
        checkOutDateTv.setText(DateUtil.DateToString(DateUtil.StringToDate(mIntent.getStringExtra("checkOutDate")), DateStyle.MM_DD));
        roomCountTv.setText(mIntent.getStringExtra("roomCount") + "间");
        // Shows the unit amount and the room count side by side without multiplying; for example,
        // amount "300" with roomCount "2" gives "¥300X2".
        amountTv.setText("¥" + amount + "X" + mIntent.getStringExtra("roomCount"));
        roomTv.setText(mIntent.getStringExtra("list"));
        phoneTv.setText(mIntent.getStringExtra("phone"));
        // Overwrites the countdown text initView set, using the raw extra instead of the
        // blank-if-empty value.
        paymentCountDownTv.setText(mIntent.getStringExtra("orderEndDate"));
    }

    private boolean checkArgsValue() {
        // orderEndDate, mTicketDetailList and isInt are optional and are not checked here.
        if (TextUtils.isEmpty(orderTitle) || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(orderType) || TextUtils.isEmpty(amount)) {
            LogUtil.e("devuser", "orderTitle:" + orderTitle + "orderId:" + orderId + "orderType:" + orderType);
            //参数传递错误
            finish();
            return false;
        }
        return true;
    }

    private void initView() {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle(orderTitle);
        topbar.setBackgroundResource(R.drawable.app_style_color);
        // The fee multiplier affects the displayed total only; all three payment requests send the
        // raw amount string.
        double multiple = 1;
        if (isInt == 1) {
            //需要添加手续费,0.03
            multiple = 1.03;
        }
        // amount must parse as a number, since Double.valueOf throws NumberFormatException
        // otherwise, and checkArgsValue only checks that it is non-empty.
        double cost = Double.valueOf(amount) * multiple;
        // Rounded half-up to whole units: amount "99.5" with isInt 0 shows "￥100", and amount
        // "100" with isInt 1 gives 103.0 and shows "￥103".
        paymentAllAmountTv.setText(String.format("￥%s", BigDecimal.valueOf(cost).setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
        paymentCountDownTv.setText(TextUtils.isEmpty(orderEndDate) ? "" : orderEndDate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pay flow that is still running from calling back into a destroyed
        // page.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mWxPayBroadcastReceiver != null) {
            unregisterReceiver(mWxPayBroadcastReceiver);
            mPaymentPresenter.detachView();
        }
    }

    /**
     * One holder per flight card; buildAirTicketView discards it after setting the text, and the
     * Unbinder from bind is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.layout_payment_h1_tv)
        TextView layoutPaymentH1Tv;
        @BindView(R.id.layout_payment_h1_location_tv)
        TextView layoutPaymentH1LocationTv;
        @BindView(R.id.layout_payment_h1_departureDate)
        TextView layoutPaymentH1DepartureDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void aliPayment() {
        TravelReq<AliPayReq> travelReq = new TravelReq<>();
        AliPayReq aliPayReq = new AliPayReq();
        // The order number is orderId followed by the user id, the same in all three payment
        // methods; for example, orderId "A1" and user id "7" give "A17".
        aliPayReq.setOrderNo(orderId + UserInfoManger.getInstance().getUserId());
        aliPayReq.setSubject("机票支付");
        aliPayReq.setTotalAmount(amount);
        travelReq.setData(aliPayReq);
        // The presenter answers through aliPaySuccess with the order string to pass to the SDK, or
        // through aliPayFailed.
        mPaymentPresenter.aliPay(travelReq);
    }

    private void wxPayment() {
        TravelReq<WechatPayReq> travelReq = new TravelReq<>();
        WechatPayReq wechatPayReq = new WechatPayReq();
        wechatPayReq.setBody("机票支付");
        wechatPayReq.setOrderNo(orderId + UserInfoManger.getInstance().getUserId());
        // Sends the device's local IP address along with the order.
        wechatPayReq.setSpbillCreateIp(AppUtil.getLocalIpAddress());
        wechatPayReq.setTotalAmount(amount);
        travelReq.setData(wechatPayReq);
        // The presenter answers through wechatPaySuccess or wechatPayFailed.
        mPaymentPresenter.wechatPay(travelReq);
    }

    private void unionPayment() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + UserInfoManger.getInstance().getUserId());
        map.put("orderAmount", amount);
        map.put("goodsName", "国发-机票");
        map.put("goodsDesc", "机票支付");
        // Unlike the other two methods, this request carries orderType, so the presenter receives
        // it as-is; the answer comes through paymentSuccess or paymentFailed.
        map.put("orderType", orderType);
        mPaymentPresenter.payment(map);
    }

    @Override
    public void paymentSuccess(PaymentResp paymentResp) {
        // Passes the HTML returned by the presenter to PaymentWebActivity under "web_html"; this
        // page stays on the back stack.
        Intent intent = new Intent(this, PaymentWebActivity.class);
        intent.putExtra("web_html", paymentResp.getWebHtml());
        Logger.e("devuser", paymentResp.getWebHtml());
        startActivity(intent);
    }

    @Override
    public void paymentFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void aliPaySuccess(String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so the map runs on an IO thread and the
        // result is observed on the main thread before any dialog or navigation.
        mDisposable = Flowable.just(orderInfo)
                .map(new Function<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(String orderInfo) {
                        // 构造PayTask 对象
                        PayTask payTask = new PayTask(TicketPaymentActivity.this);
                        // 调用支付接口，获取支付结果
                        LogUtil.d("devuser", orderInfo);
                        return payTask.payV2(orderInfo, true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) {
                        LogUtil.d("devuser", stringStringMap.toString());
                        // 支付结果处理
                        String resultStatus = stringStringMap.get("resultStatus");
                        // Only status 9000 leads on; any other status shows a tip and the page
                        // stays open.
                        if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("9000")) {
                            //支付成功
                            Intent intent = new Intent(TicketPaymentActivity.this, MainActivity.class);
                            // If MainActivity is already in the task, CLEAR_TOP finishes the
                            // activities above it, this page included.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra(TravelAppConfig.ORDER_LIST_KEY, 1);
                            startActivity(intent);
                        } else {
                            showTipsDialog("支付未完成");
                        }
                    }
                }, new Consumer<Throwable>() {
                    // An exception from PayTask ends in the same tip as an unfinished payment.
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.e("devuser", throwable.getMessage());
                        showTipsDialog("支付未完成");
                    }
                });
    }

    @Override
    public void aliPayFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void wechatPaySuccess(WechatPay wechatPay) {
        // The WeChat API object is created with the app id from the server response, and
        // registerApp uses that same id before sendReq.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, wechatPay.getAppid(), false);
        mDisposable = Flowable.just(wechatPay)
                .map(new Function<WechatPay, Boolean>() {
                    @Override
                    public Boolean apply(WechatPay wechatPay) {
                        api.registerApp(wechatPay.getAppid());
                        PayReq req = new PayReq();
                        LogUtil.d("devuser", wechatPay.toString());
                        // The copies only read getters; a failure leaves the remaining request
                        // fields unset and still goes on to sendReq.
                        try {
                            req.appId = wechatPay.getAppid();
                            req.partnerId = wechatPay.getPartnerid();
                            req.nonceStr = wechatPay.getNoncestr();
                            req.timeStamp = wechatPay.getTimestamp();
                            req.packageValue = wechatPay.getPackage_();
                            req.prepayId = wechatPay.getPrepayid();
                            req.sign = wechatPay.getSign();
                            req.extData = "app data"; // optional
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // sendReq only reports whether the request was handed to WeChat; the
                        // outcome of the payment itself is not handled in this method.
                        return api.sendReq(req);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        LogUtil.d("devuser", aBoolean + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtil.e("devuser", throwable.getMessage());
                    }
                });
    }

    @Override
    public void wechatPayFailed(String msg) {
        // Shows the presenter's message in a tip dialog, as paymentFailed and aliPayFailed do.
        showTipsDialog(msg);
    }


}
