/*
 * Each clickable view is found once, cast into its typed field and also kept in an untyped field,
 * so unbind can remove its listener after the typed fields are cleared. Both listeners pass the
 * clicked view on, letting onViewClicked switch on its id. The one-argument constructor searches
 * from the decor view, so setContentView must come first.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the register form's views and sends clicks on the code text and the register button to
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept apart from target.registerCodeTv because unbind nulls the activity fields before removing
   * listeners.
   */
  private View codeTvView;

  private View registerBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'registerCodeEt'", EditText.class);
    // findRequiredView checks only that the view is present, and castView then checks its type.
    // One lookup therefore serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.register_code_tv, "field 'registerCodeTv' and method 'onViewClicked'");
    target.registerCodeTv = Utils.castView(view, R.id.register_code_tv, "field 'registerCodeTv'", TextView.class);
    codeTvView = view;
    // Debounced: a click arriving before the listener re-enables itself is dropped, so a double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind throws here.
    this.target = null;

    target.topbar = null;
    target.registerPhoneEt = null;
    target.registerCodeEt = null;
    target.registerCodeTv = null;
    target.registerBtn = null;

    // The listeners capture the activity, so removing them drops that last reference held by the
    // views.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
