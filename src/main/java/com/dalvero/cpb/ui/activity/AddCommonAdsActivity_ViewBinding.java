/*
 * Connects AddCommonAdsActivity's annotated fields to the views in its layout and routes the save
 * button to onViewClicked. The one-argument constructor looks up views from the activity window's
 * decor view; the two-argument one takes any root view. unbind() reverses the work, clearing the
 * fields and the click listener, and may be called only once.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AddCommonAdsActivity_ViewBinding implements Unbinder {
  private AddCommonAdsActivity target;

  private View saveBtnView;

  @UiThread
  public AddCommonAdsActivity_ViewBinding(AddCommonAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonAdsActivity_ViewBinding(final AddCommonAdsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.addAdsNameEt = Utils.findRequiredViewAsType(source, R.id.add_ads_name_et, "field 'addAdsNameEt'", EditText.class);
    target.addAdsMobileEt = Utils.findRequiredViewAsType(source, R.id.add_ads_mobile_et, "field 'addAdsMobileEt'", EditText.class);
    target.addAdsRegionEt = Utils.findRequiredViewAsType(source, R.id.add_ads_region_et, "field 'addAdsRegionEt'", EditText.class);
    target.addAdsAddressEt = Utils.findRequiredViewAsType(source, R.id.add_ads_address_et, "field 'addAdsAddressEt'", EditText.class);
    target.addAdsZipCodeEt = Utils.findRequiredViewAsType(source, R.id.add_ads_zip_code_et, "field 'addAdsZipCodeEt'", EditText.class);
    target.addAdsRv = Utils.findRequiredViewAsType(source, R.id.add_ads_rv, "field 'addAdsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_ads_save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a fast
    // double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommonAdsActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.addAdsNameEt = null;
    target.addAdsMobileEt = null;
    target.addAdsRegionEt = null;
    target.addAdsAddressEt = null;
    target.addAdsZipCodeEt = null;
    target.addAdsRv = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
