/*
 * Shows the payment screen for one order and starts payment through the channel the user picks.
 * onCreate reads the order type, number and amount from the launching intent. It fills the summary
 * with flight or hotel rows taken from extras or cached JSON, then wires the pay button and
 * attaches a PaymentPresenter. Clicking pay sends a parameter map, an Alipay request or a WeChat
 * Pay request to the presenter, which answers through the PaymentContract.View callbacks below.
 * Those callbacks open a web page with returned HTML, run the Alipay SDK, or hand a PayReq to the
 * WeChat API on an I/O thread, keeping the stream in mDisposable until onDestroy.
 */
package com.dalvero.cpb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.component.receiver.WxPayBroadcastReceiver;
import com.dalvero.cpb.contract.PaymentContract;
import com.dalvero.cpb.entity.AliPayReq;
import com.dalvero.cpb.entity.FlightDetailResp;
import com.dalvero.cpb.entity.OrderDetailEntity;
import com.dalvero.cpb.entity.PaymentResp;
import com.dalvero.cpb.entity.TravelReq;
import com.dalvero.cpb.entity.WechatPay;
import com.dalvero.cpb.entity.WechatPayReq;
import com.dalvero.cpb.module.jpush.Logger;
import com.dalvero.cpb.presenter.PaymentPresenter;
import com.dalvero.cpb.utils.ACache;
import com.dalvero.cpb.utils.AppUtil;
import com.dalvero.cpb.utils.DateStyle;
import com.dalvero.cpb.utils.DateUtil;
import com.dalvero.cpb.utils.JsonUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentActivity extends BaseActivity implements PaymentContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.payment_detail_tv)
    TextView paymentDetailTv;
    @BindView(R.id.payment_detail_container)
    LinearLayout paymentDetailContainer;
    @BindView(R.id.payment_integral_tv)
    TextView paymentIntegralTv;
    @BindView(R.id.payment_count_down_tv)
    TextView paymentCountDownTv;
    @BindView(R.id.payment_order_container)
    LinearLayout paymentOrderContainer;
    @BindView(R.id.payment_rg_rb_unionpay)
    RadioButton paymentRgRbUnionpay;
    @BindView(R.id.payment_rg_rb_wxpay)
    RadioButton paymentRgRbWxpay;
    @BindView(R.id.payment_rg_rb_alipay)
    RadioButton paymentRgRbAlipay;
    @BindView(R.id.payment_rg)
    RadioGroup paymentRg;
    @BindView(R.id.payment_order_btn)
    Button paymentOrderBtn;
    @BindView(R.id.payment_all_amount_desc_tv)
    TextView paymentAllAmountDescTv;
    @BindView(R.id.payment_all_amount_tv)
    TextView paymentAllAmountTv;


    private static final String TAG = "PaymentActivity";

    /**
     * Every payment request sends this number with the current user id appended, never on its own.
     */
    private String orderNo;
    /**
     * Sent to every channel as its string form, so 1200 goes out as "1200.0".
     */
    private double amount;
    /**
     * Replaced per order type in onCreate and reused as the Alipay subject and the WeChat body.
     */
    private String orderTitle = "订单支付";    // 标题
    private int orderType = 0;  // 订单类型（1、2、3：机票；4：酒店；5：签证；6：门票）

    private PaymentPresenter mPaymentPresenter;
    /**
     * Holds only the most recent Alipay or WeChat stream: each success callback overwrites it, and
     * onDestroy disposes whatever it holds then.
     */
    private Disposable mDisposable;

    /**
     * Registered for action "WxPayAction" at the end of onCreate and unregistered in onDestroy.
     */
    private WxPayBroadcastReceiver mWxPayBroadcastReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without an intent the method returns right after setting the result. No extras are read,
        // and none of the listeners, the presenter or the receiver below are set up.
        if (intent == null) {
            setResult(RESULT_CANCELED);
            LogUtil.e(TAG, "传入参数为空!");
            return;
        }

        // Missing extras fall back to defaults: order type 0 matches no case and keeps the generic
        // title, the order number is null and the amount is 0.
        orderType = intent.getIntExtra("order_type", 0);
        orderNo = intent.getStringExtra("orderId");
        amount = intent.getDoubleExtra("amount", 0);
        // Plain double concatenation, so an amount of 1200 shows as "¥1200.0".
        paymentAllAmountTv.setText("¥" + amount);
        switch (orderType) {
            case 1:// 机票
            case 2:
            case 3:
                orderTitle = "机票订单支付";
                // Type 1 is a single flight, type 2 an outbound and return pair read from cache,
                // and type 3 three rows labelled 1 to 3.
                if (orderType == 1) {
                    // 在订单页面点击后，只有一个机票信息
                    boolean orderListTag = intent.getBooleanExtra("order_list_tag", false);
                    // With order_list_tag set, the route and date come straight from extras and
                    // the detail toggle text is hidden. Otherwise buildView reads the flight from
                    // cache instead.
                    if (orderListTag) {
                        String departureDate = intent.getStringExtra("departure_date");
                        String departureAirport = intent.getStringExtra("departure_airport");
                        String arrivalAirport = intent.getStringExtra("arrival_airport");
                        View itemPaymentH1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                        ViewHolder viewHolder = new ViewHolder(itemPaymentH1);
                        viewHolder.layoutPaymentH1LocationTv.setText(departureAirport + " - " + arrivalAirport);
                        // Appends the weekday name that DateUtil derives from the same date
                        // string, then the departure word, separated by spaces.
                        viewHolder.layoutPaymentH1DepartureDate.setText(departureDate + " " + DateUtil.getWeek(departureDate).getChineseName() + "起飞");
                        paymentOrderContainer.addView(itemPaymentH1);
                        paymentDetailTv.setVisibility(View.GONE);
                    } else {
                        buildView();
                    }
                } else if (orderType == 2) {
                    View itemPaymentH1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                    ViewHolder viewHolder = new ViewHolder(itemPaymentH1);
                    // Both legs are parsed from JSON cached under air_ticket_detail1 and
                    // air_ticket_detail2. Those entries must exist and parse before a type 2 order
                    // opens this screen, because their fields are read at once.
                    FlightDetailResp.DetailBean detailBean = JsonUtil.fromJson(ACache.get(this).getAsString("air_ticket_detail1"), FlightDetailResp.DetailBean.class);
                    viewHolder.layoutPaymentH1Tv.setText("去程");
                    viewHolder.layoutPaymentH1LocationTv.setText(detailBean.getDeparture_airport_cnname() + " - " + detailBean.getArrival_airport_cnname());
                    viewHolder.layoutPaymentH1DepartureDate.setText(detailBean.getDeparture_date() + " " + detailBean.getDeparture_time() + " " + DateUtil.getWeek(detailBean.getDeparture_date()).getChineseName() + "起飞");

                    View itemPaymentH1_1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                    ViewHolder viewHolder1_1 = new ViewHolder(itemPaymentH1_1);
                    FlightDetailResp.DetailBean detailBean1_1 = JsonUtil.fromJson(ACache.get(this).getAsString("air_ticket_detail2"), FlightDetailResp.DetailBean.class);
                    viewHolder1_1.layoutPaymentH1Tv.setText("返程");
                    viewHolder1_1.layoutPaymentH1LocationTv.setText(detailBean1_1.getDeparture_airport_cnname() + " - " + detailBean1_1.getArrival_airport_cnname());
                    viewHolder1_1.layoutPaymentH1DepartureDate.setText(detailBean1_1.getDeparture_date() + " " + detailBean1_1.getDeparture_time() + " " + DateUtil.getWeek(detailBean1_1.getDeparture_date()).getChineseName() + "起飞");

                    // The outbound row is added first so it sits above the return row.
                    paymentOrderContainer.addView(itemPaymentH1);
                    paymentOrderContainer.addView(itemPaymentH1_1);
                } else {
                    // Only the label TextView is looked up and set here; the route and date views
                    // keep what the layout defines.
                    View itemPaymentH1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                    ((TextView) itemPaymentH1.findViewById(R.id.layout_payment_h1_tv)).setText("1");
                    View itemPaymentH1_1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                    ((TextView) itemPaymentH1_1.findViewById(R.id.layout_payment_h1_tv)).setText("2");
                    View itemPaymentH1_2 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
                    ((TextView) itemPaymentH1_2.findViewById(R.id.layout_payment_h1_tv)).setText("3");

                    paymentOrderContainer.addView(itemPaymentH1);
                    paymentOrderContainer.addView(itemPaymentH1_1);
                    paymentOrderContainer.addView(itemPaymentH1_2);
                }
                break;
            case 4: // 酒店
                orderTitle = "酒店订单支付";
                // The hotel summary goes into the always-visible order container, while the price,
                // room and phone block goes into the collapsible detail container.
                View itemPaymentHotelH1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_hotel_h1, null);
                View itemPaymentHotelH2 = LayoutInflater.from(this).inflate(R.layout.layout_payment_hotel_h2, null);

                paymentOrderContainer.addView(itemPaymentHotelH1);
                paymentDetailContainer.addView(itemPaymentHotelH2);

                TextView p_h_name = itemPaymentHotelH1.findViewById(R.id.payment_hotel_name_tv);
                TextView p_h_roomName = itemPaymentHotelH1.findViewById(R.id.payment_hotel_roomName_tv);
                TextView p_h_bfast = itemPaymentHotelH1.findViewById(R.id.payment_hotel_breakfast_tv);
                TextView p_h_checkInDate = itemPaymentHotelH1.findViewById(R.id.payment_hotel_checkInDate_tv);
                TextView p_h_checkOutDate = itemPaymentHotelH1.findViewById(R.id.payment_hotel_checkOutDate_tv);
                TextView p_h_roomCount = itemPaymentHotelH1.findViewById(R.id.payment_hotel_roomCount_tv);
                TextView p_h2_amount = itemPaymentHotelH2.findViewById(R.id.payment_hotel_amount_tv);
                TextView p_h2_room = itemPaymentHotelH2.findViewById(R.id.payment_hotel_room_tv);
                TextView p_h2_phone = itemPaymentHotelH2.findViewById(R.id.payment_hotel_phone_tv);

                p_h_name.setText(intent.getStringExtra("name"));
                p_h_roomName.setText(intent.getStringExtra("roomBedName"));
                p_h_bfast.setText(intent.getStringExtra("breakfast"));
                // Dates arrive as strings, are parsed by DateUtil and reformatted to month and day
                // only.
                p_h_checkInDate.setText(DateUtil.DateToString(DateUtil.StringToDate(intent.getStringExtra("checkInDate")), DateStyle.MM_DD));
                p_h_checkOutDate.setText(DateUtil.DateToString(DateUtil.StringToDate(intent.getStringExtra("checkOutDate")), DateStyle.MM_DD));
                p_h_roomCount.setText(intent.getStringExtra("roomCount") + "间");

                // The per-room price is the total divided by the room count, shown next to the
                // count: amount 600.0 and roomCount "2" give "¥300.0X2". roomCount must be an
                // integer string, since Integer.parseInt throws otherwise.
                p_h2_amount.setText("¥" + amount / Integer.parseInt(intent.getStringExtra("roomCount")) + "X" + intent.getStringExtra("roomCount"));
                p_h2_room.setText(intent.getStringExtra("list"));
                p_h2_phone.setText(intent.getStringExtra("phone"));
                break;
            // Visa and ticket orders only change the title; no summary rows are added for them.
            case 5: // 签证
                orderTitle = "签证订单支付";
                break;
            case 6: // 门票
                orderTitle = "门票订单支付";
                break;
            default:
                break;
        }
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set after the switch so the per-type title chosen above is the one shown.
        topbar.setTitle(orderTitle);
        topbar.setBackgroundResource(R.drawable.app_style_color);

        // The detail block starts hidden. The click handler flips only between VISIBLE and GONE,
        // so an INVISIBLE container would stay as it is.
        paymentDetailContainer.setVisibility(View.GONE);
        paymentDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentDetailContainer.getVisibility() == View.VISIBLE) {
                    paymentDetailContainer.setVisibility(View.GONE);
                } else if (paymentDetailContainer.getVisibility() == View.GONE) {
                    paymentDetailContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Indices 3 to 6 cover the three characters "200", which are drawn in the highlight
        // colour. The text is fixed and does not come from the order.
        SpannableString spannableString = new SpannableString("已抵扣200星牛宝");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff6445"));
        spannableString.setSpan(colorSpan, 3, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        paymentIntegralTv.setText(spannableString);

        // The span end grows with the whole string, not with the date alone. The fixed parts add
        // 15 characters, so a 16-character date gives a 31-character string and a span from 2 to
        // 19 (31 / 2 + 4). A missing extra is concatenated as "null". The same colorSpan object is
        // used for both texts.
        String s = "请于" + intent.getStringExtra("orderEndDate") + "前完成付款确保订单成功提交";
        SpannableString spannableString2 = new SpannableString(s);
        spannableString2.setSpan(colorSpan, 2, s.length() / 2 + 2 + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        paymentCountDownTv.setText(spannableString2);

        paymentOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options are tested in order and the first checked one wins; the RadioGroup lets
                // only one be checked.
                if (paymentRgRbUnionpay.isChecked()) {
                    //支持银联
                    Logger.e("paydebug", "orderId ---> " + orderNo + " amount ---> " + amount);
                    Map<String, String> paraMap = new HashMap<>();

                    // The order id sent is orderNo immediately followed by the user id, the same
                    // form the Alipay and WeChat requests use.
                    paraMap.put("orderId", orderNo + UserInfoManger.getInstance().getUserId());
                    paraMap.put("orderAmount", "" + amount);
                    paraMap.put("goodsName", "国发-酒店");
                    paraMap.put("goodsDesc", "酒店支付");
                    // This local shadows the field. Flight types 1 to 3 map to "2", hotel type 4
                    // maps to "1", and any other type maps to an empty string.
                    String orderType = "";
                    if (PaymentActivity.this.orderType == 1 || PaymentActivity.this.orderType == 2 || PaymentActivity.this.orderType == 3) {
                        orderType = "2";
                    } else if (PaymentActivity.this.orderType == 4) {
                        orderType = "1";
                    }
                    paraMap.put("orderType", orderType);

                    // Loading is shown before the request; the answer comes back through
                    // paymentSuccess or paymentFailed.
                    showLoading();
                    mPaymentPresenter.payment(paraMap);
                } else if (paymentRgRbWxpay.isChecked()) {
                    //支持微信
                    weixinPay();
                } else if (paymentRgRbAlipay.isChecked()) {
                    // 阿里支付
                    alipay();
                } else {
                    // Reached only when none of the three options is checked.
                    showTipsDialog("暂只支持易宝快捷支付!");
                }
            }
        });

        // Created after the pay listener is attached. Clicks are delivered only after onCreate
        // returns, so the presenter exists by the first click.
        mPaymentPresenter = new PaymentPresenter();
        mPaymentPresenter.attachView(this);

        mWxPayBroadcastReceiver = new WxPayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WxPayAction");
        registerReceiver(mWxPayBroadcastReceiver, intentFilter);

    }

    /**
     * Wraps the order id with the user id, the title as subject and the amount as a string in a
     * TravelReq. The presenter answers through aliPaySuccess or aliPayFailed.
     */
    private void alipay() {
        TravelReq<AliPayReq> travelReq = new TravelReq<>();
        AliPayReq aliPayReq = new AliPayReq();
        aliPayReq.setOrderNo(orderNo + UserInfoManger.getInstance().getUserId());
        aliPayReq.setSubject(orderTitle);
        aliPayReq.setTotalAmount(amount + "");
        travelReq.setData(aliPayReq);
        mPaymentPresenter.aliPay(travelReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver from onCreate, disposes only the latest payment stream, then
        // detaches this view from the presenter.
        unregisterReceiver(mWxPayBroadcastReceiver);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPaymentPresenter.detachView();
    }

    /**
     * Used for a type 1 order opened without order_list_tag. Shows the route and departure of the
     * flight cached under air_ticket_detail, and adds the fare-detail layout to the collapsible
     * detail container.
     */
    private void buildView() {
        View itemPaymentH1 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h1, null);
        View itemPaymentH2 = LayoutInflater.from(this).inflate(R.layout.layout_payment_h2, null);
        LinearLayout rv = itemPaymentH2.findViewById(R.id.layout_payment_detail_rv);
        List<OrderDetailEntity> orderDetailEntityList = new ArrayList<>();
        OrderDetailEntity entity1 = new OrderDetailEntity();
        entity1.name = "成人票";
        entity1.price = "¥2316 x 1";
        orderDetailEntityList.add(entity1);
        OrderDetailEntity entity2 = new OrderDetailEntity();
        entity1.name = "机建";
        entity1.price = "¥50 x 1";
        orderDetailEntityList.add(entity2);
        OrderDetailEntity entity3 = new OrderDetailEntity();
        entity1.name = "燃油";
        entity1.price = "¥0 x 1";
        orderDetailEntityList.add(entity3);
        OrderDetailEntity entity4 = new OrderDetailEntity();
        entity1.name = "婴儿";
        entity1.price = "¥1580 x 1";
        orderDetailEntityList.add(entity4);
        OrderDetailEntity entity5 = new OrderDetailEntity();
        entity1.name = "机建";
        entity1.price = "¥50 x 1";
        orderDetailEntityList.add(entity5);
        OrderDetailEntity entity6 = new OrderDetailEntity();
        entity1.name = "燃油";
        entity1.price = "¥0 x 1";
        orderDetailEntityList.add(entity6);
        OrderDetailEntity entity7 = new OrderDetailEntity();
        entity1.name = "接送机";
        entity1.price = "免费 x 1";
        orderDetailEntityList.add(entity7);
        OrderDetailEntity entity8 = new OrderDetailEntity();
        entity1.name = "成人票";
        entity1.price = "¥2316 x 1";
        orderDetailEntityList.add(entity8);

        paymentOrderContainer.addView(itemPaymentH1);

        ViewHolder viewHolder1 = new ViewHolder(itemPaymentH1);
        // The cached JSON must exist and parse, since its fields are read at once.
        FlightDetailResp.DetailBean detailBean = JsonUtil.fromJson(ACache.get(this).getAsString("air_ticket_detail"), FlightDetailResp.DetailBean.class);
        viewHolder1.layoutPaymentH1LocationTv.setText(detailBean.getDeparture_airport_cnname() + " - " + detailBean.getArrival_airport_cnname());
        viewHolder1.layoutPaymentH1DepartureDate.setText(detailBean.getDeparture_date() + " " + detailBean.getDeparture_time() + " " + DateUtil.getWeek(detailBean.getDeparture_date()).getChineseName() + "起飞");
        paymentDetailContainer.addView(itemPaymentH2);
    }

    // 微信支付
    private void weixinPay() {
        // Uses the local IP that AppUtil reports as the create IP. The presenter replies through
        // wechatPaySuccess or wechatPayFailed.
        TravelReq<WechatPayReq> travelReq = new TravelReq<>();
        WechatPayReq wechatPayReq = new WechatPayReq();
        wechatPayReq.setBody(orderTitle);
        wechatPayReq.setOrderNo(orderNo + UserInfoManger.getInstance().getUserId());
        wechatPayReq.setSpbillCreateIp(AppUtil.getLocalIpAddress());
        wechatPayReq.setTotalAmount(amount + "");
        travelReq.setData(wechatPayReq);
        mPaymentPresenter.wechatPay(travelReq);
    }

    /**
     * Puts only order_type, orderId and amount. Screens opened this way get null orderEndDate and
     * hotel extras, and a type 1 order takes the buildView path because order_list_tag defaults to
     * false.
     */
    public static void start2Activity(Context context, int orderType, String orderId, double amount) {
        Intent pa = new Intent(context, PaymentActivity.class);
        pa.putExtra("order_type", orderType);
        pa.putExtra("orderId", orderId);
        pa.putExtra("amount", amount);
        context.startActivity(pa);
    }

    // 支付成功之后，跳转到第三方页面进行支付操作
    @Override
    public void paymentSuccess(PaymentResp paymentResp) {
        // Opens PaymentWebActivity with the returned HTML under the extra web_html, leaving this
        // activity on the back stack.
        Intent paymentWeb = new Intent(this, PaymentWebActivity.class);
        paymentWeb.putExtra("web_html", paymentResp.getWebHtml());
        Logger.e("paydebug", paymentResp.getWebHtml());
        startActivity(paymentWeb);
    }

    @Override
    public void paymentFailed(String msg) {
        showTipsDialog(msg);
    }

    // 以下为支付宝支付
    @Override
    public void aliPaySuccess(String orderInfo) {
        // payV2 blocks while the Alipay flow runs, so it is mapped on the I/O scheduler and its
        // result map is read back on the main thread.
        mDisposable = Flowable.just(orderInfo).map(new Function<String, Map<String, String>>() {
            @Override
            public Map<String, String> apply(String orderInfo) {
                PayTask alipay = new PayTask(PaymentActivity.this);
                LogUtil.d("paydebug", orderInfo);
                return alipay.payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> resultMap) {
                LogUtil.d("paydebug", resultMap.toString());
                String resultStatus = resultMap.get("resultStatus");
                if (!TextUtils.isEmpty(resultStatus)) {
                    // Only resultStatus "9000" counts as paid: it starts MainActivity in a cleared
                    // task, dropping this screen and everything under it. Any other, empty or
                    // missing status falls through to the not-completed dialog.
                    if (resultStatus.equals("9000")) {
                        Intent intent = new Intent(PaymentActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        return;
                    }
                }
                showTipsDialog("支付未完成");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Errors from payV2 or the stream show the same not-completed dialog as an unpaid
                // result.
                LogUtil.e("paydebug", throwable.getMessage());
                showTipsDialog("支付未完成");
            }
        });
    }

    @Override
    public void aliPayFailed(String msg) {
        showTipsDialog(msg);
    }

    // 以下为处理微信支付回调
    @Override
    public void wechatPaySuccess(WechatPay wechatPay) {
        // The API object is built on the main thread with the app id from the server response and
        // used by the worker below.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, wechatPay.getAppid());
        mDisposable = Flowable.just(wechatPay).map(new Function<WechatPay, Boolean>() {
            @Override
            public Boolean apply(WechatPay wechatPay) {

                // registerApp and sendReq run on the I/O scheduler. sendReq's Boolean is only
                // logged; no dialog or navigation follows from it here.
                api.registerApp(wechatPay.getAppid());
                PayReq req = new PayReq();
                LogUtil.d("paydebug", wechatPay.toString());
                // An exception from the getters is printed, and the request is still sent with
                // whichever fields were set before it.
                try {
                    req.appId = wechatPay.getAppid();
                    req.partnerId = wechatPay.getPartnerid();
                    req.nonceStr = wechatPay.getNoncestr();
                    req.timeStamp = wechatPay.getTimestamp();
                    req.packageValue = wechatPay.getPackage_();
                    req.prepayId = wechatPay.getPrepayid();
                    req.sign = wechatPay.getSign();
                    req.extData = "app data";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return api.sendReq(req);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                LogUtil.d("paydebug", aBoolean + "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtil.e("paydebug", throwable.getMessage());
            }
        });
    }

    @Override
    public void wechatPayFailed(String msg) {
        showTipsDialog(msg);
    }

    /**
     * Wraps one inflated layout_payment_h1 row. ButterKnife fills its three TextViews through the
     * generated binding, and this class never unbinds them.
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

    /**
     * Maps each OrderDetailEntity to a row by writing its name and price into two TextViews, so
     * the layout passed in must contain both ids.
     */
    public static class PaymentDetailAdapter extends BaseQuickAdapter<OrderDetailEntity, BaseViewHolder> {

        public PaymentDetailAdapter(int layoutResId, @Nullable List<OrderDetailEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderDetailEntity item) {
            helper.setText(R.id.payment_detail_rv_item_name_tv, item.name)
                    .setText(R.id.payment_detail_rv_item_price_tv, item.price);
        }
    }
}
