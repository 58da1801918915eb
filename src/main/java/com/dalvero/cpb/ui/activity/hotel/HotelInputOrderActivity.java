/*
 * Drives the hotel order form. It takes the hotel, city, room and stay dates from the launching
 * intent, keeps the room, adult and child counts as strings, and shows one guest-name field per
 * room. Each time the counts change (on start, and after the booking menu returns a result), it
 * asks the presenter to confirm the price. A successful confirmation fills in the hotel, room,
 * nights and total. Submitting needs a confirmed price, a name in every guest field and a mobile
 * number that AccountValidatorUtil accepts, and then sends a SaveOrderReq. A saved order opens
 * PaymentActivity with the order details and closes this screen.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.HotelInputOrderContract;
import com.dalvero.cpb.entity.HotelInputOrderResp;
import com.dalvero.cpb.entity.HotelSaveOrderResp;
import com.dalvero.cpb.entity.SaveOrderReq;
import com.dalvero.cpb.presenter.HotelInputOrderPresenter;
import com.dalvero.cpb.ui.activity.PaymentActivity;
import com.dalvero.cpb.utils.AccountValidatorUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

/**
 * 酒店填写订单：确认价格，房间数及入住人数，入住人和联系电话，提交后去支付
 */
public class HotelInputOrderActivity extends TravelActivity<HotelInputOrderContract.View, HotelInputOrderPresenter> implements HotelInputOrderContract.View {

    /**
     * Request code for the booking menu; onActivityResult reads the counts back only for this code
     * together with RESULT_OK.
     */
    private static final int REQUEST_BOOKING_MENU = 1;

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.hotel_input_order_name_tv)
    TextView hotelInputOrderNameTv;
    @BindView(R.id.hotel_input_order_room_tv)
    TextView hotelInputOrderRoomTv;
    @BindView(R.id.hotel_input_order_date_tv)
    TextView hotelInputOrderDateTv;
    @BindView(R.id.hotel_input_order_room_rl)
    RelativeLayout hotelInputOrderRoomRl;
    @BindView(R.id.hotel_input_order_room_count_tv)
    TextView hotelInputOrderRoomCountTv;
    @BindView(R.id.hotel_input_order_guest_container)
    LinearLayout hotelInputOrderGuestContainer;
    @BindView(R.id.hotel_input_order_phone_et)
    EditText hotelInputOrderPhoneEt;
    @BindView(R.id.hotel_input_order_amount_tv)
    TextView hotelInputOrderAmountTv;
    @BindView(R.id.hotel_input_order_submit_btn)
    Button hotelInputOrderSubmitBtn;

    private String hotelID;
    private String cityID;
    private String roomID;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Counts start at one room, one adult and no children. They are kept as decimal strings
     * because they go straight into the price map, the request and the intents. showCounts parses
     * roomNumber with Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    private String roomNumber = "1";
    private String adultNumber = "1";
    private String childNumber = "0";
    /**
     * Comma-joined guest names. Set when submit passes validation, and read again by
     * saveOrderSuccess for the payment screen.
     */
    private String guests;
    /**
     * The last confirmed price response. It is null until confirmPriceSuccess runs, and submit
     * does nothing while it is null. saveOrderSuccess also reads its rate info.
     */
    private HotelInputOrderResp hotelInputOrderResp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_input_order);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        hotelID = intent.getStringExtra("hotelID");
        cityID = intent.getStringExtra("cityID");
        roomID = intent.getStringExtra("roomID");
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("填写订单");
        topbar.setBackgroundResource(R.drawable.app_style_color);

        // Runs after the intent values are read, because the price request built in showCounts
        // includes them.
        showCounts();
    }

    /**
     * 显示房间数及入住人数，每间房一位入住人，并按新的数量确认价格
     */
    private void showCounts() {
        hotelInputOrderRoomCountTv.setText(roomNumber + "间 " + adultNumber + "成人 " + childNumber + "儿童");
        int rooms = Integer.parseInt(roomNumber);
        // Grows or shrinks the guest rows to match the room count. Going from 1 to 3 rooms adds
        // fields hinted 入住人2姓名 and 入住人3姓名. Going back to 1 removes index 1 twice, so the first
        // field and the name typed in it stay.
        while (hotelInputOrderGuestContainer.getChildCount() < rooms) {
            EditText guest = new EditText(this);
            guest.setHint("入住人" + (hotelInputOrderGuestContainer.getChildCount() + 1) + "姓名");
            hotelInputOrderGuestContainer.addView(guest);
        }
        while (hotelInputOrderGuestContainer.getChildCount() > rooms) {
            hotelInputOrderGuestContainer.removeViewAt(rooms);
        }

        // The map carries the stay and the current counts; the answer comes back through
        // confirmPriceSuccess or confirmPriceFailed.
        HashMap<String, String> map = new HashMap<>();
        map.put("hotelID", hotelID);
        map.put("cityID", cityID);
        map.put("roomID", roomID);
        map.put("checkInDate", checkInDate);
        map.put("checkOutDate", checkOutDate);
        map.put("roomCount", roomNumber);
        map.put("adult", adultNumber);
        map.put("children", childNumber);
        mPresenter.confirmPrice(map);
    }

    @OnClick({R.id.hotel_input_order_room_rl, R.id.hotel_input_order_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hotel_input_order_room_rl:
                // Opens the booking menu by route path and passes the current counts so it can
                // start from them; its result arrives in onActivityResult.
                ARouter.getInstance().build("/app/hotel/HotelBookingMenuActivity")
                        .withString("roomNumber", roomNumber)
                        .withString("adultNumber", adultNumber)
                        .withString("childNumber", childNumber)
                        .navigation(this, REQUEST_BOOKING_MENU);
                break;
            case R.id.hotel_input_order_submit_btn:
                // With no confirmed price yet, the click is ignored and no message is shown.
                if (hotelInputOrderResp == null) {
                    return;
                }
                StringBuilder names = new StringBuilder();
                // Stops at the first guest name that is empty after trimming and shows a toast.
                // Otherwise the names are joined with commas, e.g. A and B give A,B.
                for (int i = 0; i < hotelInputOrderGuestContainer.getChildCount(); i++) {
                    String name = ((EditText) hotelInputOrderGuestContainer.getChildAt(i)).getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(this, "请填写入住人姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    names.append(i == 0 ? "" : ",").append(name);
                }
                String phone = hotelInputOrderPhoneEt.getText().toString().trim();
                if (!AccountValidatorUtil.isMobile(phone)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                guests = names.toString();
                SaveOrderReq req = new SaveOrderReq();
                req.setHotelID(hotelID);
                req.setRoomID(roomID);
                req.setCheckInDate(checkInDate);
                req.setCheckOutDate(checkOutDate);
                req.setRoomCount(roomNumber);
                req.setAdult(adultNumber);
                req.setChildren(childNumber);
                req.setGuests(guests);
                req.setPhone(phone);
                mPresenter.saveOrder(req);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BOOKING_MENU && resultCode == RESULT_OK && data != null) {
            // The menu returns the counts as CharSequence extras, and they replace the current
            // values. showCounts then resizes the guest rows and requests a new price.
            roomNumber = data.getCharSequenceExtra("roomNumber").toString();
            adultNumber = data.getCharSequenceExtra("adultNumber").toString();
            childNumber = data.getCharSequenceExtra("childNumber").toString();
            showCounts();
        }
    }

    @Override
    public void confirmPriceSuccess(HotelInputOrderResp input) {
        hotelInputOrderResp = input;
        HotelInputOrderResp.RateInfoBean rateInfo = input.getRateInfo();
        hotelInputOrderNameTv.setText(input.getNameChn());
        // The room line uses the first bed in the bed list and the breakfast description.
        hotelInputOrderRoomTv.setText(rateInfo.getRoomNameChn() + " " + rateInfo.getBedList().get(0).getBed().getName()
                + " " + rateInfo.getBreakfast().getBreakfastDesc());
        // The number of nights shown is the count of nightly rate entries, e.g. two entries give
        // 共2晚.
        hotelInputOrderDateTv.setText(checkInDate + " 至 " + checkOutDate + " 共" + rateInfo.getNightlyRates().size() + "晚");
        hotelInputOrderAmountTv.setText("¥" + rateInfo.getTotalAmount());
    }

    @Override
    public void confirmPriceFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void saveOrderSuccess(HotelSaveOrderResp hotelSaveOrderResp) {
        HotelInputOrderResp.RateInfoBean rateInfo = hotelInputOrderResp.getRateInfo();
        Intent intent = new Intent(this, PaymentActivity.class);
        // The type code 4 and the other extras are read by PaymentActivity. The phone is read
        // again from the field here and trimmed, as at submit.
        intent.putExtra("order_type", 4);
        intent.putExtra("orderId", hotelSaveOrderResp.getOrderID());
        intent.putExtra("amount", hotelSaveOrderResp.getTotalAmount());
        intent.putExtra("name", hotelInputOrderResp.getNameChn());
        intent.putExtra("roomBedName", rateInfo.getRoomNameChn() + " " + rateInfo.getBedList().get(0).getBed().getName());
        intent.putExtra("breakfast", rateInfo.getBreakfast().getBreakfastDesc());
        intent.putExtra("checkInDate", checkInDate);
        intent.putExtra("checkOutDate", checkOutDate);
        intent.putExtra("roomCount", roomNumber);
        intent.putExtra("list", guests);
        intent.putExtra("phone", hotelInputOrderPhoneEt.getText().toString().trim());
        intent.putExtra("orderEndDate", hotelSaveOrderResp.getOrderEndDate());
        startActivity(intent);
        // Finishing removes the form from the back stack, so pressing back from payment does not
        // return to it.
        finish();
    }

    @Override
    public void saveOrderFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
