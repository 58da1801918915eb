/*
 * Attaches the seven views of the FeedbackActivity layout to its fields, and sends clicks on the
 * problem-type row and the confirm button to onViewClicked. Fields are filled in layout lookup
 * order. Each required view throws if it is absent or of the wrong type. unbind nulls the fields
 * and removes both click listeners, and a second call throws IllegalStateException.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach these views after those
   * fields are cleared.
   */
  private View problemTypeRlView;

  private View confirmBtnView;

  /**
   * Searches from the window's decor view, which covers everything set by setContentView.
   */
  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // Looked up as a plain View first so one reference serves the cast field, the stored listener
    // target and the click registration.
    view = Utils.findRequiredView(source, R.id.feedback_problem_type_rl, "field 'feedbackProblemTypeRl' and method 'onViewClicked'");
    target.feedbackProblemTypeRl = Utils.castView(view, R.id.feedback_problem_type_rl, "field 'feedbackProblemTypeRl'", RelativeLayout.class);
    problemTypeRlView = view;
    // The debouncing listener ignores a click that arrives before its reset runs, so a fast double
    // tap on confirm submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackContentEt = Utils.findRequiredViewAsType(source, R.id.feedback_content_et, "field 'feedbackContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_confirm_btn, "field 'feedbackConfirmBtn' and method 'onViewClicked'");
    target.feedbackConfirmBtn = Utils.castView(view, R.id.feedback_confirm_btn, "field 'feedbackConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackContactEt = Utils.findRequiredViewAsType(source, R.id.feedback_contact_et, "field 'feedbackContactEt'", EditText.class);
    target.feedbackMobileEt = Utils.findRequiredViewAsType(source, R.id.feedback_mobile_et, "field 'feedbackMobileEt'", EditText.class);
    target.feedbackProblemTypeTv = Utils.findRequiredViewAsType(source, R.id.feedback_problem_type_tv, "field 'feedbackProblemTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the clearing work means a repeated unbind hits the check above and
    // throws, instead of running again.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.feedbackProblemTypeRl = null;
    target.feedbackContentEt = null;
    target.feedbackConfirmBtn = null;
    target.feedbackContactEt = null;
    target.feedbackMobileEt = null;
    target.feedbackProblemTypeTv = null;

    // Dropping the listeners releases the anonymous classes that capture the activity.
    problemTypeRlView.setOnClickListener(null);
    problemTypeRlView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
