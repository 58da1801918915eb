/*
 * Finds MyReviewsActivity's top bar, tab strip and pager by id in a source view and assigns them
 * to its fields. Each lookup fails if the id is missing or the type differs. unbind nulls the
 * three fields, once.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyReviewsActivity_ViewBinding implements Unbinder {
  private MyReviewsActivity target;

  @UiThread
  public MyReviewsActivity_ViewBinding(MyReviewsActivity target) {
    // Passing the decor view searches the activity's whole window, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReviewsActivity_ViewBinding(MyReviewsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.myReviewsTabsegment = Utils.findRequiredViewAsType(source, R.id.my_reviews_tabsegment, "field 'myReviewsTabsegment'", QMUITabSegment.class);
    target.myReviewsVp = Utils.findRequiredViewAsType(source, R.id.my_reviews_vp, "field 'myReviewsVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReviewsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.myReviewsTabsegment = null;
    target.myReviewsVp = null;
  }
}
