/*
 * Checks the room, adult and child counters of HotelBookingMenuActivity. Each counter starts from
 * the Intent's extras and stays between a floor and a cap however often its button is tapped. The
 * confirm button then finishes the screen with RESULT_OK and the counts as CharSequence extras.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.hotel.HotelBookingMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotelBookingMenuTest {

    private HotelBookingMenuActivity activity;

    /**
     * Clicks the button up to the given number of times, skipping any tap once the button is no
     * longer clickable, and returns the counter's text. Skipping lets a test tap past a limit
     * without clicking a button that has been turned off.
     */
    private String tap(int button, int times, int content) {
        for (int i = 0; i < times; i++) {
            if (activity.findViewById(button).isClickable()) {
                TestSupport.click(activity.findViewById(button));
            }
        }
        return ((TextView) activity.findViewById(content)).getText().toString();
    }

    @Test
    public void countersStopAtTheirFloorAndCapAndTheResultCarriesThem() {
        Intent intent = new Intent().putExtra("roomNumber", "2");
        activity = Robolectric.buildActivity(HotelBookingMenuActivity.class, intent).setup().get();

        // Starting from 2, three reduce taps end at 1, and nine add taps stop at 5. Adults stop at
        // 10 after twelve taps, and children stop at 0 going down and 6 going up.
        assertEquals("1", tap(R.id.hotel_room_number_reduce_tv, 3, R.id.hotel_room_number_content_tv));
        assertEquals("5", tap(R.id.hotel_room_number_add_tv, 9, R.id.hotel_room_number_content_tv));
        assertEquals("10", tap(R.id.hotel_adult_number_add_tv, 12, R.id.hotel_adult_number_content_tv));
        assertEquals("0", tap(R.id.hotel_child_number_reduce_tv, 2, R.id.hotel_child_number_content_tv));
        assertEquals("6", tap(R.id.hotel_child_number_add_tv, 8, R.id.hotel_child_number_content_tv));

        // Confirming must hand the capped counts back as the result extras.
        TestSupport.click(activity.findViewById(R.id.hotel_booking_menu_btn));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("5", result.getCharSequenceExtra("roomNumber").toString());
        assertEquals("10", result.getCharSequenceExtra("adultNumber").toString());
        assertEquals("6", result.getCharSequenceExtra("childNumber").toString());
    }

    @Test
    public void reopenedAtTheirCapsTheCountersStayThere() {
        Intent intent = new Intent().putExtra("roomNumber", "5").putExtra("adultNumber", "10").putExtra("childNumber", "6");
        activity = Robolectric.buildActivity(HotelBookingMenuActivity.class, intent).setup().get();

        // Started with every counter at its cap, one more add tap leaves each count unchanged.
        assertEquals("5", tap(R.id.hotel_room_number_add_tv, 1, R.id.hotel_room_number_content_tv));
        assertEquals("10", tap(R.id.hotel_adult_number_add_tv, 1, R.id.hotel_adult_number_content_tv));
        assertEquals("6", tap(R.id.hotel_child_number_add_tv, 1, R.id.hotel_child_number_content_tv));
    }
}
