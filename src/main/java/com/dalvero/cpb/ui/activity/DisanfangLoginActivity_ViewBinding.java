/*
 * Attaches the views of the DisanfangLoginActivity layout to that activity's fields, and sends
 * clicks on four of them to its onViewClicked method. The one-argument constructor searches from
 * the window's decor view. The two-argument constructor looks up each view by ID and casts it to
 * the field's type; a missing view or a wrong type throws at once, and the quoted field text names
 * the culprit in the message. unbind reverses all of this and may run only once.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class DisanfangLoginActivity_ViewBinding implements Unbinder {
  private DisanfangLoginActivity target;

  /**
   * A separate reference kept for each clickable view, because unbind nulls the activity's fields
   * before it removes the listeners and still needs to reach these views.
   */
  private View loginIvClearView;

  private View loginYanzhengTvView;

  private View btnLoginVerifyView;

  private View loginAgreementView;

  /**
   * Uses the decor view as the search root, so every ID in the activity's content view can be
   * found.
   */
  @UiThread
  public DisanfangLoginActivity_ViewBinding(DisanfangLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisanfangLoginActivity_ViewBinding(final DisanfangLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTopbar = Utils.findRequiredViewAsType(source, R.id.login_topbar, "field 'loginTopbar'", QMUITopBar.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    // Each of these views needs both a field and a click handler, so it is found once as a plain
    // View, then cast for the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.login_iv_clear, "field 'loginIvClear' and method 'onViewClicked'");
    target.loginIvClear = Utils.castView(view, R.id.login_iv_clear, "field 'loginIvClear'", ImageView.class);
    loginIvClearView = view;
    // The debouncing listener drops a click that arrives before its reset has run, so a rapid
    // double tap reaches onViewClicked once. The view itself is passed on, so the activity tells
    // the four sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'loginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_yanzheng_tv, "field 'loginYanzhengTv' and method 'onViewClicked'");
    target.loginYanzhengTv = Utils.castView(view, R.id.login_yanzheng_tv, "field 'loginYanzhengTv'", TextView.class);
    loginYanzhengTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLoginVerify' and method 'onViewClicked'");
    target.btnLoginVerify = Utils.castView(view, R.id.btn_login, "field 'btnLoginVerify'", Button.class);
    btnLoginVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.purseCipherEt = Utils.findRequiredViewAsType(source, R.id.purse_cipher_et, "field 'purseCipherEt'", EditText.class);
    target.seenIv = Utils.findRequiredViewAsType(source, R.id.seen_iv, "field 'seenIv'", ImageView.class);
    target.walletPwLl = Utils.findRequiredViewAsType(source, R.id.wallet_pw_ll, "field 'walletPwLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_agreement, "field 'loginAgreement' and method 'onViewClicked'");
    target.loginAgreement = Utils.castView(view, R.id.login_agreement, "field 'loginAgreement'", TextView.class);
    loginAgreementView = view;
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
    // Copying target to a local and nulling the field before the work makes a second unbind call
    // fail with IllegalStateException instead of clearing twice.
    DisanfangLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTopbar = null;
    target.loginPhone = null;
    target.loginIvClear = null;
    target.loginCode = null;
    target.loginYanzhengTv = null;
    target.btnLoginVerify = null;
    target.purseCipherEt = null;
    target.seenIv = null;
    target.walletPwLl = null;
    target.loginAgreement = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference back to the activity.
    loginIvClearView.setOnClickListener(null);
    loginIvClearView = null;
    loginYanzhengTvView.setOnClickListener(null);
    loginYanzhengTvView = null;
    btnLoginVerifyView.setOnClickListener(null);
    btnLoginVerifyView = null;
    loginAgreementView.setOnClickListener(null);
    loginAgreementView = null;
  }
}
