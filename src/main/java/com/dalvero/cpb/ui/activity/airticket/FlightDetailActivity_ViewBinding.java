/*
 * Wires the domestic flight detail screen's top bar, header text and fare row container into the
 * activity, and clears those fields on unbind. Calling unbind a second time throws.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FlightDetailActivity_ViewBinding implements Unbinder {
  private FlightDetailActivity target;

  @UiThread
  public FlightDetailActivity_ViewBinding(FlightDetailActivity target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightDetailActivity_ViewBinding(FlightDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.flightDetailTv = Utils.findRequiredViewAsType(source, R.id.flight_detail_tv, "field 'flightDetailTv'", TextView.class);
    // The fare rows are added into this container at runtime.
    target.flightDetailContainer = Utils.findRequiredViewAsType(source, R.id.flight_detail_container, "field 'flightDetailContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailActivity target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.flightDetailTv = null;
    target.flightDetailContainer = null;
  }
}
