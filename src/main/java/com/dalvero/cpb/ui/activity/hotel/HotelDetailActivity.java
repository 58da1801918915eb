/*
 * Shows one hotel's address and room prices for a chosen stay, and lets the user change the
 * check-in and check-out dates or book a room. The two Calendar fields hold the stay. onCreate
 * sets them to tomorrow and the day after. Each date change edits one field in place, repairs the
 * order of the two dates and calls queryPrice. queryPrice shows the dates and sends a one-adult,
 * one-room query. queryPriceSuccess rebuilds the room list, and each booking button passes the
 * hotel, the city, the room and the current dates on.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.HotelDetailContract;
import com.dalvero.cpb.entity.HotelDetailResp;
import com.dalvero.cpb.presenter.HotelDetailPresenter;
import com.dalvero.cpb.utils.DateStyle;
import com.dalvero.cpb.utils.DateUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 酒店详情：入住、离店日期和房型价格
 */
public class HotelDetailActivity extends TravelActivity<HotelDetailContract.View, HotelDetailPresenter> implements HotelDetailContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.hotel_detail_address_tv)
    TextView hotelDetailAddressTv;
    @BindView(R.id.hotel_detail_check_in_tv)
    TextView hotelDetailCheckInTv;
    @BindView(R.id.hotel_detail_check_out_tv)
    TextView hotelDetailCheckOutTv;
    @BindView(R.id.hotel_detail_nights_tv)
    TextView hotelDetailNightsTv;
    @BindView(R.id.hotel_detail_around_tv)
    TextView hotelDetailAroundTv;
    @BindView(R.id.hotel_detail_room_container)
    LinearLayout hotelDetailRoomContainer;

    private String hotelID;
    private String cityID;
    private String hotelName;
    /**
     * Starts at the current time; onCreate moves it one day forward before first use.
     */
    private Calendar checkIn = Calendar.getInstance();
    /**
     * Created in onCreate as a copy of checkIn, so both keep the same time of day and comparing
     * them compares whole days.
     */
    private Calendar checkOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);

        hotelID = getIntent().getStringExtra("hotelID");
        cityID = getIntent().getStringExtra("cityID");
        hotelName = getIntent().getStringExtra("hotelName");

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle(hotelName);
        topbar.setBackgroundResource(R.drawable.app_style_color);

        // 默认明天入住，后天离店
        checkIn.add(Calendar.DAY_OF_MONTH, 1);
        // Cloned rather than assigned; otherwise adding a day to checkOut would also move checkIn.
        checkOut = (Calendar) checkIn.clone();
        checkOut.add(Calendar.DAY_OF_MONTH, 1);
        // Runs only after both dates are set, since it reads them for display and for the query.
        queryPrice();
    }

    private String date(Calendar calendar) {
        return DateUtil.DateToString(calendar.getTime(), DateStyle.YYYY_MM_DD);
    }

    /**
     * Shows the current dates and sends them with fixed guest counts. The answer arrives in
     * queryPriceSuccess or queryPriceFailed.
     */
    private void queryPrice() {
        hotelDetailCheckInTv.setText("入住：" + date(checkIn));
        hotelDetailCheckOutTv.setText("离店：" + date(checkOut));
        HashMap<String, String> map = new HashMap<>();
        // The guest and room counts are fixed: one adult, no children, one room.
        map.put("adult", "1");
        map.put("checkInDate", date(checkIn));
        map.put("checkOutDate", date(checkOut));
        map.put("children", "0");
        map.put("childrenAge", "");
        map.put("cityID", cityID);
        map.put("hotelID", hotelID);
        map.put("roomCount", "1");
        mPresenter.queryPrice(map);
    }

    /**
     * Receives checkIn or checkOut itself and edits it in place, so later reads of that field see
     * the chosen date without copying it back.
     */
    private void pickDate(final Calendar date) {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar months are zero-based like the picker's month, so the value is stored
                // unchanged; the time of day is kept.
                date.set(year, month, dayOfMonth);
                // 离店日期不晚于入住日期时，改为入住的次日
                if (!checkOut.after(checkIn)) {
                    // Example: the stay is the 10th to the 11th and the user picks the 15th for
                    // check-in. checkOut is then not after checkIn, so it becomes the 16th. A
                    // check-out picked on or before the check-in date is repaired the same way.
                    checkOut.setTime(checkIn.getTime());
                    checkOut.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Queries again after every pick, even when the date did not change.
                queryPrice();
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick({R.id.hotel_detail_check_in_tv, R.id.hotel_detail_check_out_tv, R.id.hotel_detail_around_tv})
    public void onViewClicked(View view) {
        // Each of the two date views opens a picker on its own Calendar; the surroundings view
        // opens HotelAroundActivity without extras.
        switch (view.getId()) {
            case R.id.hotel_detail_check_in_tv:
                pickDate(checkIn);
                break;
            case R.id.hotel_detail_check_out_tv:
                pickDate(checkOut);
                break;
            case R.id.hotel_detail_around_tv:
                startActivity(new Intent(this, HotelAroundActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void queryPriceSuccess(HotelDetailResp hotelDetailResp) {
        hotelDetailAddressTv.setText(hotelDetailResp.getAddress());
        hotelDetailNightsTv.setText("共" + hotelDetailResp.getNights() + "晚");
        // Clears the rooms shown for the previous dates before adding new ones, since each date
        // change queries again.
        hotelDetailRoomContainer.removeAllViews();
        for (final HotelDetailResp.RoomBean room : hotelDetailResp.getRooms()) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_hotel_room, hotelDetailRoomContainer, false);
            ((TextView) item.findViewById(R.id.hotel_room_name_tv)).setText(room.getRoomName());
            ((TextView) item.findViewById(R.id.hotel_room_info_tv)).setText(room.getBedName() + " " + room.getBreakfast() + " ¥" + room.getPrice() + "/晚");
            ((TextView) item.findViewById(R.id.hotel_room_price_tv)).setText("¥" + room.getTotalAmount());
            // The listener reads checkIn and checkOut when tapped, not when the row was built.
            item.findViewById(R.id.hotel_room_booking_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HotelDetailActivity.this, HotelInputOrderActivity.class);
                    intent.putExtra("hotelID", hotelID);
                    intent.putExtra("cityID", cityID);
                    intent.putExtra("roomID", room.getRoomID());
                    intent.putExtra("checkInDate", date(checkIn));
                    intent.putExtra("checkOutDate", date(checkOut));
                    startActivity(intent);
                }
            });
            hotelDetailRoomContainer.addView(item);
        }
    }

    @Override
    public void queryPriceFailed(String msg) {
        // Also clears rooms here, so no room shown for earlier dates stays bookable at those
        // dates' prices.
        hotelDetailRoomContainer.removeAllViews();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
