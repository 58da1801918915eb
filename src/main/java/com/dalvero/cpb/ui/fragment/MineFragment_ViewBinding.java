/*
 * Puts MineFragment's views into its fields and sends clicks from nine rows to one handler. The
 * constructor finds each view by id in source, and ButterKnife throws if a required view is
 * missing or has the wrong type. The login row is both stored on the fragment and clickable; the
 * other eight rows are clickable only. Each clickable view is kept in a field of its own so that
 * unbind can later remove its listener. unbind may run once: it clears the fragment's fields and
 * the listeners, and a second call throws.
 */
package com.dalvero.cpb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the mine page's user views and sends clicks on the login row and every entry to
 * onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the login row's listener; the same view is also held in
   * target.mineLoginTv.
   */
  private View mineLoginTvView;

  /**
   * This field and the ones below hold rows that have a click handler but no field on the
   * fragment; they exist only so unbind can reach those views.
   */
  private View mineInfoTvView;

  private View minePhotoTvView;

  private View mineReviewsTvView;

  private View mineShareTvView;

  private View mineFeedbackTvView;

  private View mineInvoiceTvView;

  private View mineAddressTvView;

  private View minePassengerTvView;

  /**
   * Runs on the main thread because it touches views and sets listeners; source is the view tree
   * every lookup searches.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable row, holding the found view long enough to cast it, keep it and
    // attach a listener.
    View view;
    // The quoted description appears only in the exception message, when the id is absent or the
    // view is not a QMUITopBar.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.minePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_phone_tv, "field 'minePhoneTv'", TextView.class);
    target.mineCoinTv = Utils.findRequiredViewAsType(source, R.id.mine_coin_tv, "field 'mineCoinTv'", TextView.class);
    target.mineShareCodeTv = Utils.findRequiredViewAsType(source, R.id.mine_share_code_tv, "field 'mineShareCodeTv'", TextView.class);
    // The login row is found once as a plain View, so the same object serves as the fragment's
    // field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.mine_login_tv, "field 'mineLoginTv' and method 'onViewClicked'");
    target.mineLoginTv = Utils.castView(view, R.id.mine_login_tv, "field 'mineLoginTv'", TextView.class);
    mineLoginTvView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted reset has
    // run on the main looper, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners pass the tapped view to the same onViewClicked; the view is the only
        // thing that tells the rows apart.
        target.onViewClicked(p0);
      }
    });
    // From here on the rows have no fragment field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.mine_info_tv, "method 'onViewClicked'");
    mineInfoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_photo_tv, "method 'onViewClicked'");
    minePhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_reviews_tv, "method 'onViewClicked'");
    mineReviewsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share_tv, "method 'onViewClicked'");
    mineShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback_tv, "method 'onViewClicked'");
    mineFeedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invoice_tv, "method 'onViewClicked'");
    mineInvoiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_address_tv, "method 'onViewClicked'");
    mineAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_passenger_tv, "method 'onViewClicked'");
    minePassengerTvView = view;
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
    // Read into a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    MineFragment target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these leaves the fragment with no reference to the old view tree.
    target.topbar = null;
    target.mineNameTv = null;
    target.minePhoneTv = null;
    target.mineLoginTv = null;
    target.mineCoinTv = null;
    target.mineShareCodeTv = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // fragment.
    mineLoginTvView.setOnClickListener(null);
    mineLoginTvView = null;
    mineInfoTvView.setOnClickListener(null);
    mineInfoTvView = null;
    minePhotoTvView.setOnClickListener(null);
    minePhotoTvView = null;
    mineReviewsTvView.setOnClickListener(null);
    mineReviewsTvView = null;
    mineShareTvView.setOnClickListener(null);
    mineShareTvView = null;
    mineFeedbackTvView.setOnClickListener(null);
    mineFeedbackTvView = null;
    mineInvoiceTvView.setOnClickListener(null);
    mineInvoiceTvView = null;
    mineAddressTvView.setOnClickListener(null);
    mineAddressTvView = null;
    minePassengerTvView.setOnClickListener(null);
    minePassengerTvView = null;
  }
}
