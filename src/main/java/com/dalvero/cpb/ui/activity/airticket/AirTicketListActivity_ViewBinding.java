/*
 * Binds the air ticket list screen's top bar and list container into the activity's fields and
 * clears them again on unbind.
 */
package com.dalvero.cpb.ui.activity.airticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AirTicketListActivity_ViewBinding implements Unbinder {
  private AirTicketListActivity target;

  @UiThread
  public AirTicketListActivity_ViewBinding(AirTicketListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run; a
    // view that is missing or of the wrong type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketListActivity_ViewBinding(AirTicketListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.airListContainer = Utils.findRequiredViewAsType(source, R.id.air_list_container, "field 'airListContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirTicketListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.airListContainer = null;
  }
}
