/*
 * Binds the order form's views to the fields of a HotelInputOrderActivity using Butter Knife, and
 * sends clicks on the room row and the submit button to the activity's onViewClicked handler. Each
 * required view is looked up in the given root, and an exception is thrown if an id is missing or
 * the view has another type. The two clickable views are also kept here so unbind can take their
 * listeners off. unbind then nulls every bound field of the activity and drops the target.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HotelInputOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private HotelInputOrderActivity target;

  /**
   * Held only so unbind can clear the room row's click listener; submitBtnView does the same for
   * the submit button.
   */
  private View roomRlView;

  private View submitBtnView;

  @UiThread
  public HotelInputOrderActivity_ViewBinding(HotelInputOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs. The activity meets this by calling ButterKnife.bind(this) right after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelInputOrderActivity_ViewBinding(final HotelInputOrderActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.hotelInputOrderNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_name_tv, "field 'hotelInputOrderNameTv'", TextView.class);
    target.hotelInputOrderRoomTv = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_room_tv, "field 'hotelInputOrderRoomTv'", TextView.class);
    target.hotelInputOrderDateTv = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_date_tv, "field 'hotelInputOrderDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_input_order_room_rl, "field 'hotelInputOrderRoomRl' and method 'onViewClicked'");
    target.hotelInputOrderRoomRl = Utils.castView(view, R.id.hotel_input_order_room_rl, "field 'hotelInputOrderRoomRl'", RelativeLayout.class);
    roomRlView = view;
    // Both clickable views get a debouncing listener that ignores rapid repeat clicks and passes
    // on the clicked view. The activity switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelInputOrderRoomCountTv = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_room_count_tv, "field 'hotelInputOrderRoomCountTv'", TextView.class);
    target.hotelInputOrderGuestContainer = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_guest_container, "field 'hotelInputOrderGuestContainer'", LinearLayout.class);
    target.hotelInputOrderPhoneEt = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_phone_et, "field 'hotelInputOrderPhoneEt'", EditText.class);
    target.hotelInputOrderAmountTv = Utils.findRequiredViewAsType(source, R.id.hotel_input_order_amount_tv, "field 'hotelInputOrderAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_input_order_submit_btn, "field 'hotelInputOrderSubmitBtn' and method 'onViewClicked'");
    target.hotelInputOrderSubmitBtn = Utils.castView(view, R.id.hotel_input_order_submit_btn, "field 'hotelInputOrderSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelInputOrderActivity target = this.target;
    // Throws on a repeated unbind, before it can reach the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.hotelInputOrderNameTv = null;
    target.hotelInputOrderRoomTv = null;
    target.hotelInputOrderDateTv = null;
    target.hotelInputOrderRoomRl = null;
    target.hotelInputOrderRoomCountTv = null;
    target.hotelInputOrderGuestContainer = null;
    target.hotelInputOrderPhoneEt = null;
    target.hotelInputOrderAmountTv = null;
    target.hotelInputOrderSubmitBtn = null;

    roomRlView.setOnClickListener(null);
    roomRlView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
