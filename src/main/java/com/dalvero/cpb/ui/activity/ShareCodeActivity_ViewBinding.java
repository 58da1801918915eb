/*
 * Attaches a share-code screen's top bar and code text view to the activity's fields, and clears
 * them again on unbind.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the top bar and the share code's text.
 */
public class ShareCodeActivity_ViewBinding implements Unbinder {
  private ShareCodeActivity target;

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView; a missing or mistyped view makes findRequiredViewAsType throw
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.shareCodeTv = Utils.findRequiredViewAsType(source, R.id.share_code_tv, "field 'shareCodeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCodeActivity target = this.target;
    // Clearing target first makes a second unbind call throw here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.shareCodeTv = null;
  }
}
