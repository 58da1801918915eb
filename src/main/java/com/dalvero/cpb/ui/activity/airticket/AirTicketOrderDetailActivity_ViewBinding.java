/*
 * Wires the order detail screen's top bar, status view and detail view into the activity. It
 * routes both the refund and the endorse button to the activity's single onViewClicked handler.
 * The two button views are kept so unbind can remove their listeners, and unbind may run only
 * once.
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

public class AirTicketOrderDetailActivity_ViewBinding implements Unbinder {
  private AirTicketOrderDetailActivity target;

  /**
   * Held only so unbind can detach this button's listener.
   */
  private View refundBtnView;

  private View endorseBtnView;

  @UiThread
  public AirTicketOrderDetailActivity_ViewBinding(AirTicketOrderDetailActivity target) {
    // Searches the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketOrderDetailActivity_ViewBinding(final AirTicketOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.orderDetailStateTv = Utils.findRequiredViewAsType(source, R.id.order_detail_state_tv, "field 'orderDetailStateTv'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    // The label names the handler in the error thrown when the button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.order_detail_refund_btn, "method 'onViewClicked'");
    refundBtnView = view;
    // The debouncing listener drops a click that follows right after an accepted one, so a double
    // tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_endorse_btn, "method 'onViewClicked'");
    endorseBtnView = view;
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
    AirTicketOrderDetailActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.orderDetailStateTv = null;
    target.orderDetailTv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    refundBtnView.setOnClickListener(null);
    refundBtnView = null;
    endorseBtnView.setOnClickListener(null);
    endorseBtnView = null;
  }
}
