/*
 * Binds the three text views of one TicketPaymentActivity.ViewHolder card to views found by ID
 * inside that card's inflated layout, and clears them again on unbind.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;

public class TicketPaymentActivity$ViewHolder_ViewBinding implements Unbinder {
  private TicketPaymentActivity.ViewHolder target;

  @UiThread
  public TicketPaymentActivity$ViewHolder_ViewBinding(TicketPaymentActivity.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the ID is missing from source or the view is not a TextView, so
    // a layout change fails at binding time rather than later.
    target.layoutPaymentH1Tv = Utils.findRequiredViewAsType(source, R.id.layout_payment_h1_tv, "field 'layoutPaymentH1Tv'", TextView.class);
    target.layoutPaymentH1LocationTv = Utils.findRequiredViewAsType(source, R.id.layout_payment_h1_location_tv, "field 'layoutPaymentH1LocationTv'", TextView.class);
    target.layoutPaymentH1DepartureDate = Utils.findRequiredViewAsType(source, R.id.layout_payment_h1_departureDate, "field 'layoutPaymentH1DepartureDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPaymentActivity.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaymentH1Tv = null;
    target.layoutPaymentH1LocationTv = null;
    target.layoutPaymentH1DepartureDate = null;
  }
}
