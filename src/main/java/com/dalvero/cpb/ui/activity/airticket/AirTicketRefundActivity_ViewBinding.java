/*
 * Wires the refund screen's top bar and order text view into the activity and routes the refund
 * button to onViewClicked. It keeps the button view so unbind can detach its listener. unbind
 * throws if it is called twice.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AirTicketRefundActivity_ViewBinding implements Unbinder {
  private AirTicketRefundActivity target;

  /**
   * Held only so unbind can remove this button's listener.
   */
  private View refundBtnView;

  @UiThread
  public AirTicketRefundActivity_ViewBinding(AirTicketRefundActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketRefundActivity_ViewBinding(final AirTicketRefundActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.refundOrderTv = Utils.findRequiredViewAsType(source, R.id.refund_order_tv, "field 'refundOrderTv'", TextView.class);
    // Throws if the layout has no refund button; the label names the handler in that error.
    view = Utils.findRequiredView(source, R.id.refund_btn, "method 'onViewClicked'");
    refundBtnView = view;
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
    AirTicketRefundActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.refundOrderTv = null;

    // Detaching the listener releases the activity captured by the anonymous listener.
    refundBtnView.setOnClickListener(null);
    refundBtnView = null;
  }
}
