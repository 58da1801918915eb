/*
 * Binds the rebooking screen's top bar, flight text and date field. Clicks on its query and rebook
 * buttons go to the activity's single onViewClicked, which tells them apart by view id. The two
 * button views are kept so unbind can detach their listeners, since each listener holds the
 * activity.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AirTicketEndorseActivity_ViewBinding implements Unbinder {
  private AirTicketEndorseActivity target;

  /**
   * Kept only so unbind can remove the listener; the click itself is dispatched by id inside the
   * activity.
   */
  private View queryBtnView;

  private View endorseBtnView;

  @UiThread
  public AirTicketEndorseActivity_ViewBinding(AirTicketEndorseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketEndorseActivity_ViewBinding(final AirTicketEndorseActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.endorseFlightTv = Utils.findRequiredViewAsType(source, R.id.endorse_flight_tv, "field 'endorseFlightTv'", TextView.class);
    target.endorseDateEt = Utils.findRequiredViewAsType(source, R.id.endorse_date_et, "field 'endorseDateEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.endorse_query_btn, "method 'onViewClicked'");
    queryBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, so a quick double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endorse_btn, "method 'onViewClicked'");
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
    AirTicketEndorseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.endorseFlightTv = null;
    target.endorseDateEt = null;

    // Removing the listeners breaks the link from the buttons back to the activity captured by
    // each anonymous listener.
    queryBtnView.setOnClickListener(null);
    queryBtnView = null;
    endorseBtnView.setOnClickListener(null);
    endorseBtnView = null;
  }
}
