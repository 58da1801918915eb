/*
 * Wires MyInfoActivity's views into its fields and sends clicks on three of them to its
 * onViewClicked(View) handler, passing the clicked view so one handler serves all three. The
 * two-argument constructor looks everything up in a source view and keeps the three clickable
 * views. unbind reverses this by clearing the activity's fields and detaching those listeners, and
 * it can succeed only once per binding.
 */
package com.dalvero.cpb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvero.cpb.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that null is how a
   * later unbind knows the bindings are already cleared.
   */
  private MyInfoActivity target;

  /**
   * Keeps the picture view so unbind can still remove its listener after the activity's field has
   * been nulled. The next two fields do the same for the birthday text and the update button.
   */
  private View view2131297258;

  private View view2131296982;

  private View view2131296987;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // The window's decor view is the lookup root, so the whole activity layout is searched. The
    // content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted string names the field, and method, in that error message.
    target.myInfoTopBar = Utils.findRequiredViewAsType(source, R.id.my_info_topBar, "field 'myInfoTopBar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.simpledraweeView, "field 'simpledraweeView' and method 'onViewClicked'");
    target.simpledraweeView = Utils.castView(view, R.id.simpledraweeView, "field 'simpledraweeView'", SimpleDraweeView.class);
    view2131297258 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myInfoNickEt = Utils.findRequiredViewAsType(source, R.id.my_info_nick_et, "field 'myInfoNickEt'", EditText.class);
    target.myInfoUserPhone = Utils.findRequiredViewAsType(source, R.id.my_info_user_phone, "field 'myInfoUserPhone'", TextView.class);
    target.myInfoManRb = Utils.findRequiredViewAsType(source, R.id.my_info_man_rb, "field 'myInfoManRb'", RadioButton.class);
    target.myInfoWomanRb = Utils.findRequiredViewAsType(source, R.id.my_info_woman_rb, "field 'myInfoWomanRb'", RadioButton.class);
    target.myInfoSexRg = Utils.findRequiredViewAsType(source, R.id.my_info_sex_rg, "field 'myInfoSexRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.my_info_birthday_tv, "field 'myInfoBirthdayTv' and method 'onViewClicked'");
    target.myInfoBirthdayTv = Utils.castView(view, R.id.my_info_birthday_tv, "field 'myInfoBirthdayTv'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_update, "field 'myInfoUpdate' and method 'onViewClicked'");
    target.myInfoUpdate = Utils.castView(view, R.id.my_info_update, "field 'myInfoUpdate'", Button.class);
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInfoTopBar = null;
    target.simpledraweeView = null;
    target.myInfoNickEt = null;
    target.myInfoUserPhone = null;
    target.myInfoManRb = null;
    target.myInfoWomanRb = null;
    target.myInfoSexRg = null;
    target.myInfoBirthdayTv = null;
    target.myInfoUpdate = null;

    // The listeners are detached through the kept views because the activity fields were already
    // nulled above.
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
  }
}
