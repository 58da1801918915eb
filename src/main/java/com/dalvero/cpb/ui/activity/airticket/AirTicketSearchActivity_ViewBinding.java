/*
 * Wires the search screen's top bar, the three input fields and the search button into the
 * activity. The button is routed to onViewClicked through a debouncing listener. The button view
 * is kept for unbind, which clears the fields and the listener once and throws on a repeat call.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AirTicketSearchActivity_ViewBinding implements Unbinder {
  private AirTicketSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View searchBtnView;

  @UiThread
  public AirTicketSearchActivity_ViewBinding(AirTicketSearchActivity target) {
    // Finds views under the decor view, so setContentView must precede binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketSearchActivity_ViewBinding(final AirTicketSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.airSearchDepartureEt = Utils.findRequiredViewAsType(source, R.id.air_search_departure_et, "field 'airSearchDepartureEt'", EditText.class);
    target.airSearchArrivalEt = Utils.findRequiredViewAsType(source, R.id.air_search_arrival_et, "field 'airSearchArrivalEt'", EditText.class);
    target.airSearchDateEt = Utils.findRequiredViewAsType(source, R.id.air_search_date_et, "field 'airSearchDateEt'", EditText.class);
    // The label appears in the error thrown if the search button is absent.
    view = Utils.findRequiredView(source, R.id.air_search_btn, "method 'onViewClicked'");
    searchBtnView = view;
    // Drops a click that follows immediately after an accepted one, so a double tap starts the
    // list screen only once.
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
    AirTicketSearchActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.airSearchDepartureEt = null;
    target.airSearchArrivalEt = null;
    target.airSearchDateEt = null;

    // Releases the listener that captures the activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
