/*
 * Binds thirteen views of the payment screen by id into PaymentActivity's fields, and unbind sets
 * the same thirteen fields back to null. No listener is attached here, so unbind has nothing else
 * to release. The one-argument constructor searches from the window's decor view, which is filled
 * only after setContentView.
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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it to mark the binding as released.
   */
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing or the view has another
    // type. A layout that drops any of these views therefore fails at bind time, not on first use.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.paymentDetailTv = Utils.findRequiredViewAsType(source, R.id.payment_detail_tv, "field 'paymentDetailTv'", TextView.class);
    target.paymentDetailContainer = Utils.findRequiredViewAsType(source, R.id.payment_detail_container, "field 'paymentDetailContainer'", LinearLayout.class);
    target.paymentIntegralTv = Utils.findRequiredViewAsType(source, R.id.payment_integral_tv, "field 'paymentIntegralTv'", TextView.class);
    target.paymentCountDownTv = Utils.findRequiredViewAsType(source, R.id.payment_count_down_tv, "field 'paymentCountDownTv'", TextView.class);
    target.paymentOrderContainer = Utils.findRequiredViewAsType(source, R.id.payment_order_container, "field 'paymentOrderContainer'", LinearLayout.class);
    // The three pay-method buttons are bound one by one as well as through their group paymentRg,
    // so both a single button and the group's checked id are reachable.
    target.paymentRgRbUnionpay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_unionpay, "field 'paymentRgRbUnionpay'", RadioButton.class);
    target.paymentRgRbWxpay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_wxpay, "field 'paymentRgRbWxpay'", RadioButton.class);
    target.paymentRgRbAlipay = Utils.findRequiredViewAsType(source, R.id.payment_rg_rb_alipay, "field 'paymentRgRbAlipay'", RadioButton.class);
    target.paymentRg = Utils.findRequiredViewAsType(source, R.id.payment_rg, "field 'paymentRg'", RadioGroup.class);
    target.paymentOrderBtn = Utils.findRequiredViewAsType(source, R.id.payment_order_btn, "field 'paymentOrderBtn'", Button.class);
    target.paymentAllAmountDescTv = Utils.findRequiredViewAsType(source, R.id.payment_all_amount_desc_tv, "field 'paymentAllAmountDescTv'", TextView.class);
    target.paymentAllAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_all_amount_tv, "field 'paymentAllAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Because target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a view added to one list must be
    // added to the other as well.
    target.topbar = null;
    target.paymentDetailTv = null;
    target.paymentDetailContainer = null;
    target.paymentIntegralTv = null;
    target.paymentCountDownTv = null;
    target.paymentOrderContainer = null;
    target.paymentRgRbUnionpay = null;
    target.paymentRgRbWxpay = null;
    target.paymentRgRbAlipay = null;
    target.paymentRg = null;
    target.paymentOrderBtn = null;
    target.paymentAllAmountDescTv = null;
    target.paymentAllAmountTv = null;
  }
}
