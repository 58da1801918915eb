/*
 * Wires the booking-count screen's views to the activity and clears them on unbind. The
 * constructor looks up each view and stores it in the target's field. For the six step buttons and
 * the confirm button it also keeps the view in a private field and attaches a debouncing listener
 * that passes the clicked view to onViewClicked. unbind may run once: it nulls the target's
 * fields, then removes each stored listener.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HotelBookingMenuActivity_ViewBinding implements Unbinder {
  private HotelBookingMenuActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can detach its listener.
   * Which view each field holds is set in the constructor and does not follow the order of
   * declaration.
   */
  private View view2131296768;

  private View view2131296770;

  private View view2131296789;

  private View view2131296791;

  private View view2131296793;

  private View view2131296856;

  private View view2131296858;

  @UiThread
  public HotelBookingMenuActivity_ViewBinding(HotelBookingMenuActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelBookingMenuActivity_ViewBinding(final HotelBookingMenuActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is found without a type check, then cast with a
    // message naming the field, so a wrong view type fails with that field's name.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.hotel_room_number_reduce_tv, "field 'hotelRoomNumberReduceTv' and method 'onViewClicked'");
    target.hotelRoomNumberReduceTv = Utils.castView(view, R.id.hotel_room_number_reduce_tv, "field 'hotelRoomNumberReduceTv'", TextView.class);
    // The room minus button is kept here so that unbind can reach it later.
    view2131296858 = view;
    // DebouncingOnClickListener ignores a click until the previous one has been handled, which
    // filters rapid repeat taps. The anonymous listener captures target, which unbind later
    // releases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Count texts get no listener, so they are bound by type only and get no view field.
    target.hotelRoomNumberContentTv = Utils.findRequiredViewAsType(source, R.id.hotel_room_number_content_tv, "field 'hotelRoomNumberContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_room_number_add_tv, "field 'hotelRoomNumberAddTv' and method 'onViewClicked'");
    target.hotelRoomNumberAddTv = Utils.castView(view, R.id.hotel_room_number_add_tv, "field 'hotelRoomNumberAddTv'", TextView.class);
    // This is the room plus button; every later button goes through the same find, cast, store and
    // listen steps.
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_adult_number_reduce_tv, "field 'hotelAdultNumberReduceTv' and method 'onViewClicked'");
    target.hotelAdultNumberReduceTv = Utils.castView(view, R.id.hotel_adult_number_reduce_tv, "field 'hotelAdultNumberReduceTv'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotelAdultNumberContentTv = Utils.findRequiredViewAsType(source, R.id.hotel_adult_number_content_tv, "field 'hotelAdultNumberContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_adult_number_add_tv, "field 'hotelAdultNumberAddTv' and method 'onViewClicked'");
    target.hotelAdultNumberAddTv = Utils.castView(view, R.id.hotel_adult_number_add_tv, "field 'hotelAdultNumberAddTv'", TextView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_child_number_reduce_tv, "field 'hotelChildNumberReduceTv' and method 'onViewClicked'");
    target.hotelChildNumberReduceTv = Utils.castView(view, R.id.hotel_child_number_reduce_tv, "field 'hotelChildNumberReduceTv'", TextView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotelChildNumberContentTv = Utils.findRequiredViewAsType(source, R.id.hotel_child_number_content_tv, "field 'hotelChildNumberContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_child_number_add_tv, "field 'hotelChildNumberAddTv' and method 'onViewClicked'");
    target.hotelChildNumberAddTv = Utils.castView(view, R.id.hotel_child_number_add_tv, "field 'hotelChildNumberAddTv'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_booking_menu_btn, "field 'hotelBookingMenuBtn' and method 'onViewClicked'");
    target.hotelBookingMenuBtn = Utils.castView(view, R.id.hotel_booking_menu_btn, "field 'hotelBookingMenuBtn'", TextView.class);
    // This is the confirm button; its clicks reach the same onViewClicked, which tells it apart
    // from the step buttons by id.
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelBookingMenuActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.hotelRoomNumberReduceTv = null;
    target.hotelRoomNumberContentTv = null;
    target.hotelRoomNumberAddTv = null;
    target.hotelAdultNumberReduceTv = null;
    target.hotelAdultNumberContentTv = null;
    target.hotelAdultNumberAddTv = null;
    target.hotelChildNumberReduceTv = null;
    target.hotelChildNumberContentTv = null;
    target.hotelChildNumberAddTv = null;
    target.hotelBookingMenuBtn = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // keeping the activity reachable; each view field is then set to null as well.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
