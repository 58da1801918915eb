/*
 * Binds the international order form's four views to the activity's fields and routes the order
 * button's clicks to onViewClicked. The ids match the domestic order form because both pages
 * inflate the same layout. unbind nulls the fields and removes the listener, so the button no
 * longer refers to the activity.
 */
package com.dalvero.cpb.ui.activity.airticket;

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

public class AirTicketIntInquiryActivity_ViewBinding implements Unbinder {
  private AirTicketIntInquiryActivity target;

  private View orderBtnView;

  @UiThread
  public AirTicketIntInquiryActivity_ViewBinding(AirTicketIntInquiryActivity target) {
    // The decor view is the search root, so this one-argument form needs setContentView to have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketIntInquiryActivity_ViewBinding(final AirTicketIntInquiryActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another class, throws IllegalStateException naming the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.inquiryFlightTv = Utils.findRequiredViewAsType(source, R.id.inquiry_flight_tv, "field 'inquiryFlightTv'", TextView.class);
    target.inquiryPriceTv = Utils.findRequiredViewAsType(source, R.id.inquiry_price_tv, "field 'inquiryPriceTv'", TextView.class);
    target.inquiryPassengerContainer = Utils.findRequiredViewAsType(source, R.id.inquiry_passenger_container, "field 'inquiryPassengerContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.inquiry_order_btn, "method 'onViewClicked'");
    orderBtnView = view;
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
    // A null target means unbind already ran; the exception stops a double clear.
    AirTicketIntInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.inquiryFlightTv = null;
    target.inquiryPriceTv = null;
    target.inquiryPassengerContainer = null;

    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
  }
}
