/*
 * Links the surroundings screen's top bar, tab strip and container to the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so it has to run after setContentView. Each lookup fails if its id is missing or names a view of
 * the wrong type.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HotelAroundActivity_ViewBinding implements Unbinder {
  private HotelAroundActivity target;

  @UiThread
  public HotelAroundActivity_ViewBinding(HotelAroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelAroundActivity_ViewBinding(HotelAroundActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
    target.hotelAroundContainer = Utils.findRequiredViewAsType(source, R.id.hotel_around_container, "field 'hotelAroundContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelAroundActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tabSegment = null;
    target.hotelAroundContainer = null;
  }
}
