/*
 * Looks up the add-passenger screen's views by id, stores them in the activity's fields, and sends
 * save-button clicks to the activity's no-argument onViewClicked. unbind reverses both steps. The
 * one-argument constructor searches from the window's decor view, so it must run after
 * setContentView.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AddPassengerActivity_ViewBinding implements Unbinder {
  private AddPassengerActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * button.
   */
  private View saveBtnView;

  @UiThread
  public AddPassengerActivity_ViewBinding(AddPassengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPassengerActivity_ViewBinding(final AddPassengerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type, so a layout change fails at bind time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.addPsgNameEt = Utils.findRequiredViewAsType(source, R.id.add_psg_name_et, "field 'addPsgNameEt'", EditText.class);
    target.addPsgCardTypeRg = Utils.findRequiredViewAsType(source, R.id.add_psg_card_type_rg, "field 'addPsgCardTypeRg'", RadioGroup.class);
    target.addPsgCardNumEt = Utils.findRequiredViewAsType(source, R.id.add_psg_card_num_et, "field 'addPsgCardNumEt'", EditText.class);
    target.addPsgTypeRg = Utils.findRequiredViewAsType(source, R.id.add_psg_type_rg, "field 'addPsgTypeRg'", RadioGroup.class);
    target.addPsgMobileEt = Utils.findRequiredViewAsType(source, R.id.add_psg_mobile_et, "field 'addPsgMobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_psg_save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a quick double tap triggers a single save.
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
    AddPassengerActivity target = this.target;
    // Because target is cleared first, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.addPsgNameEt = null;
    target.addPsgCardTypeRg = null;
    target.addPsgCardNumEt = null;
    target.addPsgTypeRg = null;
    target.addPsgMobileEt = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
