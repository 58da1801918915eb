/*
 * Looks up twelve views of a ticket payment screen and writes them straight into the activity's
 * fields. The views are the top bar, the amount and amount-description texts, the detail text and
 * container, the countdown text, a radio group with three payment-method buttons, and the order
 * container and button. The fields are assigned from this class, so they must stay non-private in
 * the activity. unbind reverses this by nulling every field; no click listeners are attached here,
 * so none need removing.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TicketPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private TicketPaymentActivity target;

  @UiThread
  public TicketPaymentActivity_ViewBinding(TicketPaymentActivity target) {
    // Uses the decor view as the search root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketPaymentActivity_ViewBinding(TicketPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the layout or the view is
    // not of the given class; the quoted string names the field in that message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.paymentAllAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_all_amount_tv, "field 'paymentAllAmountTv'", TextView.class);
    target.paymentDetailTv = Utils.findRequiredViewAsType(source, R.id.payment_detail_tv, "field 'paymentDetailTv'", TextView.class);
    target.paymentDetailContainer = Utils.findRequiredViewAsType(source, R.id.payment_detail_container, "field 'paymentDetailContainer'", LinearLayout.class);
    target.paymentCountDownTv = Utils.findRequiredViewAsType(source, R.id.payment_count_down_tv, "field 'paymentCountDownTv'", TextView.class);
    target.paymentRgRbAlipay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_alipay, "field 'paymentRgRbAlipay'", RadioButton.class);
    target.paymentRgRbWxpay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_wxpay, "field 'paymentRgRbWxpay'", RadioButton.class);
    target.paymentRgRbUnionpay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_unionpay, "field 'paymentRgRbUnionpay'", RadioButton.class);
    target.paymentOrderContainer = Utils.findRequiredViewAsType(source, R.id.payment_order_container, "field 'paymentOrderContainer'", LinearLayout.class);
    target.paymentOrderBtn = Utils.findRequiredViewAsType(source, R.id.payment_order_btn, "field 'paymentOrderBtn'", Button.class);
    target.paymentAllAmountDescTv = Utils.findRequiredViewAsType(source, R.id.payment_all_amount_desc_tv, "field 'paymentAllAmountDescTv'", TextView.class);
    target.paymentRg = Utils.findRequiredViewAsType(source, R.id.payment_rg, "field 'paymentRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketPaymentActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so the next call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.paymentAllAmountTv = null;
    target.paymentDetailTv = null;
    target.paymentDetailContainer = null;
    target.paymentCountDownTv = null;
    target.paymentRgRbAlipay = null;
    target.paymentRgRbWxpay = null;
    target.paymentRgRbUnionpay = null;
    target.paymentOrderContainer = null;
    target.paymentOrderBtn = null;
    target.paymentAllAmountDescTv = null;
    target.paymentRg = null;
  }
}
