/*
 * Binds AddInvoiceActivity's top bar, type group, title and number fields and default checkbox to
 * their layout views, and routes the save button to onViewClicked. Views come either from the
 * activity window's decor view or from a supplied root. unbind() clears each field and the button
 * listener so the activity no longer holds the views.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  private AddInvoiceActivity target;

  private View saveBtnView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, with the field named in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.addInvoiceTypeRg = Utils.findRequiredViewAsType(source, R.id.add_invoice_type_rg, "field 'addInvoiceTypeRg'", RadioGroup.class);
    target.addInvoiceTitleEt = Utils.findRequiredViewAsType(source, R.id.add_invoice_title_et, "field 'addInvoiceTitleEt'", EditText.class);
    target.addInvoiceNumEt = Utils.findRequiredViewAsType(source, R.id.add_invoice_num_et, "field 'addInvoiceNumEt'", EditText.class);
    target.addInvoiceDefaultCb = Utils.findRequiredViewAsType(source, R.id.add_invoice_default_cb, "field 'addInvoiceDefaultCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.add_invoice_save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    // Debounced so rapid repeat taps on save do not each start a request.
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
    AddInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.addInvoiceTypeRg = null;
    target.addInvoiceTitleEt = null;
    target.addInvoiceNumEt = null;
    target.addInvoiceDefaultCb = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // at the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
