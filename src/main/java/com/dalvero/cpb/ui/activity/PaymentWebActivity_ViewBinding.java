/*
 * Finds the top bar and the WebView under the given root and assigns them to PaymentWebActivity's
 * fields, and unbind nulls both. The one-argument constructor searches the decor view, so it must
 * follow setContentView.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PaymentWebActivity_ViewBinding implements Unbinder {
  private PaymentWebActivity target;

  @UiThread
  public PaymentWebActivity_ViewBinding(PaymentWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentWebActivity_ViewBinding(PaymentWebActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.paymentWebWv = Utils.findRequiredViewAsType(source, R.id.payment_web_wv, "field 'paymentWebWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentWebActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.paymentWebWv = null;
  }
}
