/*
 * Lets the user set room, adult and child counts for a booking and hands them back to the calling
 * screen. initData seeds each count's text from the launching intent, and onCreate then disables
 * the buttons of any count that already sits at a floor or a cap. Each click in onViewClicked
 * reparses the shown text, steps it by one, writes it back and switches that row's buttons at the
 * limits, so the text views hold the real counts. The back arrow and the confirm button both
 * finish with RESULT_OK and the three texts as extras.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 预定页面房间数和入住人的设置
 */
@Route(path = "/app/hotel/HotelBookingMenuActivity")
public class HotelBookingMenuActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.hotel_room_number_reduce_tv)
    TextView hotelRoomNumberReduceTv;
    @BindView(R.id.hotel_room_number_content_tv)
    TextView hotelRoomNumberContentTv;
    @BindView(R.id.hotel_room_number_add_tv)
    TextView hotelRoomNumberAddTv;
    @BindView(R.id.hotel_adult_number_reduce_tv)
    TextView hotelAdultNumberReduceTv;
    @BindView(R.id.hotel_adult_number_content_tv)
    TextView hotelAdultNumberContentTv;
    @BindView(R.id.hotel_adult_number_add_tv)
    TextView hotelAdultNumberAddTv;
    @BindView(R.id.hotel_child_number_reduce_tv)
    TextView hotelChildNumberReduceTv;
    @BindView(R.id.hotel_child_number_content_tv)
    TextView hotelChildNumberContentTv;
    @BindView(R.id.hotel_child_number_add_tv)
    TextView hotelChildNumberAddTv;
    @BindView(R.id.hotel_booking_menu_btn)
    TextView hotelBookingMenuBtn;

    /**
     * Scratch copies of the last parsed count; every click reparses the text view instead of
     * relying on these values.
     */
    private int roomNumber;
    private int adultNumber;
    private int childNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_booking_menu);
        // Binding has to come first, because initData and the checks below write to and read from
        // the bound views.
        ButterKnife.bind(this);

        // initData fills the count texts before the floor and cap checks below read them.
        initData();
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back also returns RESULT_OK with the three texts, so leaving by the back
                // arrow keeps the edits just as the confirm button does.
                Intent intent = new Intent();
                intent.putExtra("roomNumber", hotelRoomNumberContentTv.getText());
                intent.putExtra("adultNumber", hotelAdultNumberContentTv.getText());
                intent.putExtra("childNumber", hotelChildNumberContentTv.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        topbar.setTitle("房间数及入住人数");
        topbar.setBackgroundResource(R.drawable.app_style_color);

        // Floors are 1 room, 1 adult and 0 children, and caps 5, 10 and 6. Starting on a floor
        // disables that row's minus button, and starting on a cap its plus button.
        if ("1".equals(hotelRoomNumberContentTv.getText().toString())) {
            hotelRoomNumberReduceTv.setClickable(false);
            hotelRoomNumberReduceTv.setEnabled(false);
        }

        if ("1".equals(hotelAdultNumberContentTv.getText().toString())) {
            hotelAdultNumberReduceTv.setClickable(false);
            hotelAdultNumberReduceTv.setEnabled(false);
        }

        if ("0".equals(hotelChildNumberContentTv.getText().toString())) {
            hotelChildNumberReduceTv.setClickable(false);
            hotelChildNumberReduceTv.setEnabled(false);
        }

        // At a cap only the plus button's clickability is cleared, while at a floor the minus
        // button is also disabled. A passed-in count between floor and cap, such as 3 rooms,
        // matches none of these checks and leaves both of its buttons active.
        if ("5".equals(hotelRoomNumberContentTv.getText().toString())) {
            hotelRoomNumberAddTv.setClickable(false);
        }

        if ("10".equals(hotelAdultNumberContentTv.getText().toString())) {
            hotelAdultNumberAddTv.setClickable(false);
        }

        if ("6".equals(hotelChildNumberContentTv.getText().toString())) {
            hotelChildNumberAddTv.setClickable(false);
        }
    }

    private void initData() {
        // The extras are read as strings, and a missing or empty one falls back to that count's
        // floor value.
        String roomNumber = getIntent().getStringExtra("roomNumber");
        String adultNumber = getIntent().getStringExtra("adultNumber");
        String childNumber = getIntent().getStringExtra("childNumber");

        hotelRoomNumberContentTv.setText(TextUtils.isEmpty(roomNumber) ? "1" : roomNumber);
        hotelAdultNumberContentTv.setText(TextUtils.isEmpty(adultNumber) ? "1" : adultNumber);
        hotelChildNumberContentTv.setText(TextUtils.isEmpty(childNumber) ? "0" : childNumber);
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.hotel_room_number_reduce_tv, R.id.hotel_room_number_add_tv, R.id.hotel_adult_number_reduce_tv, R.id.hotel_adult_number_add_tv, R.id.hotel_child_number_reduce_tv, R.id.hotel_child_number_add_tv, R.id.hotel_booking_menu_btn})
    public void onViewClicked(View view) {
        // Every counter case follows the same steps: free the opposite button, parse the current
        // text, step it by one, write it back, then lock buttons at the limits. Integer.parseInt
        // throws if the text is not a whole number.
        switch (view.getId()) {
            case R.id.hotel_room_number_reduce_tv:
                // Decreasing moves away from the cap, so the plus button can be clicked again.
                hotelRoomNumberAddTv.setClickable(true);
                roomNumber = Integer.parseInt(hotelRoomNumberContentTv.getText().toString());
                roomNumber--;
                hotelRoomNumberContentTv.setText("" + roomNumber);
                // Reaching the floor, for example 2 minus 1 giving 1, both disables the minus
                // button and makes it unclickable, so the room count cannot go below 1.
                if (roomNumber == 1) {
                    hotelRoomNumberReduceTv.setClickable(false);
                    hotelRoomNumberReduceTv.setEnabled(false);
                }
                break;
            case R.id.hotel_room_number_add_tv:
                hotelRoomNumberReduceTv.setClickable(true);
                roomNumber = Integer.parseInt(hotelRoomNumberContentTv.getText().toString());
                roomNumber++;
                hotelRoomNumberContentTv.setText("" + roomNumber);
                // A value above 4 means the cap was just reached: 4 plus 1 gives 5, so plus stops
                // being clickable.
                if (roomNumber > 4) {
                    hotelRoomNumberAddTv.setClickable(false);
                }

                // A value of 2 means the count just left the floor of 1, so the minus button is
                // enabled again; the earlier setClickable alone would leave it disabled from the
                // floor step.
                if (roomNumber == 2) {
                    hotelRoomNumberReduceTv.setClickable(true);
                    hotelRoomNumberReduceTv.setEnabled(true);
                }
                break;
            case R.id.hotel_adult_number_reduce_tv:
                hotelAdultNumberAddTv.setClickable(true);
                adultNumber = Integer.parseInt(hotelAdultNumberContentTv.getText().toString());
                adultNumber--;
                hotelAdultNumberContentTv.setText("" + adultNumber);
                if (adultNumber == 1) {
                    hotelAdultNumberReduceTv.setClickable(false);
                    hotelAdultNumberReduceTv.setEnabled(false);
                }
                break;
            case R.id.hotel_adult_number_add_tv:
                hotelAdultNumberReduceTv.setClickable(true);
                adultNumber = Integer.parseInt(hotelAdultNumberContentTv.getText().toString());
                adultNumber++;
                hotelAdultNumberContentTv.setText("" + adultNumber);
                // Adults are capped at 10: 9 plus 1 gives 10, which is above 9.
                if (adultNumber > 9) {
                    hotelAdultNumberAddTv.setClickable(false);
                }
                // Leaving the adult floor of 1 re-enables minus, in the same way as for rooms.
                if (adultNumber == 2) {
                    hotelAdultNumberReduceTv.setClickable(true);
                    hotelAdultNumberReduceTv.setEnabled(true);

                }
                break;
            case R.id.hotel_child_number_reduce_tv:
                hotelChildNumberAddTv.setClickable(true);
                childNumber = Integer.parseInt(hotelChildNumberContentTv.getText().toString());
                childNumber--;
                hotelChildNumberContentTv.setText("" + childNumber);
                // Children may drop to 0, so this floor check compares against 0 instead of 1.
                if (childNumber == 0) {
                    hotelChildNumberReduceTv.setClickable(false);
                    hotelChildNumberReduceTv.setEnabled(false);
                }
                break;
            case R.id.hotel_child_number_add_tv:
                hotelChildNumberReduceTv.setClickable(true);
                childNumber = Integer.parseInt(hotelChildNumberContentTv.getText().toString());
                childNumber++;
                hotelChildNumberContentTv.setText("" + childNumber);
                // Children are capped at 6: 5 plus 1 gives 6, which is above 5.
                if (childNumber > 5) {
                    hotelChildNumberAddTv.setClickable(false);
                }
                // A count of 1 is the first step above the child floor of 0, so minus comes back
                // into use here.
                if (childNumber == 1) {
                    hotelChildNumberReduceTv.setClickable(true);
                    hotelChildNumberReduceTv.setEnabled(true);
                }
                break;
            case R.id.hotel_booking_menu_btn:
                // Gives the same result as the back arrow: the texts are put as CharSequence
                // extras under the same keys that initData reads.
                Intent intent = new Intent();
                intent.putExtra("roomNumber", hotelRoomNumberContentTv.getText());
                intent.putExtra("adultNumber", hotelAdultNumberContentTv.getText());
                intent.putExtra("childNumber", hotelChildNumberContentTv.getText());
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
