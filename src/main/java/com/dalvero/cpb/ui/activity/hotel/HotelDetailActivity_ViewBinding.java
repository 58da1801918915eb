/*
 * Binds the hotel detail screen's views to the fields of a HotelDetailActivity using Butter Knife,
 * and sends clicks on the check-in, check-out and around text views to the activity's one
 * onViewClicked handler. The constructor looks up each view in the given root and throws if an id
 * is absent or the view has the wrong type. It keeps the three clickable views so unbind can
 * remove their listeners. unbind may run only once; it clears the activity's view fields and
 * listeners and drops the target.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private HotelDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the check-out and around
   * fields below serve the same purpose.
   */
  private View checkInTvView;

  private View checkOutTvView;

  private View aroundTvView;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.hotelDetailAddressTv = Utils.findRequiredViewAsType(source, R.id.hotel_detail_address_tv, "field 'hotelDetailAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_detail_check_in_tv, "field 'hotelDetailCheckInTv' and method 'onViewClicked'");
    target.hotelDetailCheckInTv = Utils.castView(view, R.id.hotel_detail_check_in_tv, "field 'hotelDetailCheckInTv'", TextView.class);
    checkInTvView = view;
    // The debouncing listener ignores rapid repeat clicks. The activity tells the three views
    // apart by their id in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_detail_check_out_tv, "field 'hotelDetailCheckOutTv' and method 'onViewClicked'");
    target.hotelDetailCheckOutTv = Utils.castView(view, R.id.hotel_detail_check_out_tv, "field 'hotelDetailCheckOutTv'", TextView.class);
    checkOutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelDetailNightsTv = Utils.findRequiredViewAsType(source, R.id.hotel_detail_nights_tv, "field 'hotelDetailNightsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_detail_around_tv, "field 'hotelDetailAroundTv' and method 'onViewClicked'");
    target.hotelDetailAroundTv = Utils.castView(view, R.id.hotel_detail_around_tv, "field 'hotelDetailAroundTv'", TextView.class);
    aroundTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelDetailRoomContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_room_container, "field 'hotelDetailRoomContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailActivity target = this.target;
    // A second unbind call fails here, before it can reach the listener views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.hotelDetailAddressTv = null;
    target.hotelDetailCheckInTv = null;
    target.hotelDetailCheckOutTv = null;
    target.hotelDetailNightsTv = null;
    target.hotelDetailAroundTv = null;
    target.hotelDetailRoomContainer = null;

    checkInTvView.setOnClickListener(null);
    checkInTvView = null;
    checkOutTvView.setOnClickListener(null);
    checkOutTvView = null;
    aroundTvView.setOnClickListener(null);
    aroundTvView = null;
  }
}
