/*
 * Tab fragment that declares its four tab kinds as an enum and otherwise leaves view creation and
 * teardown to TabFragment.
 */
package com.dalvero.cpb.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HotelFragment extends TabFragment {

  /**
   * Each constant pairs a display label with an index equal to its declaration position, 0 to 3,
   * so ALL_TAB is 0 and VOID_TAB is 3.
   */
  public enum TabType {

    ALL_TAB("全部", 0),

    VOILD_TAB("有效单", 1),

    PAY_TAB("待支付", 2),

    VOID_TAB("退款", 3);

    /*tab的类型名*/
    private String name;
    /*tab对应的索引*/
    private int type;

    TabType(String name, int type) {
      this.name = name;
      this.type = type;
    }

    public String getName() {
      return name;
    }

    /**
     * The setters change the shared enum constant itself, so a new name or type is seen by every
     * user of that constant in the process.
     */
    public void setName(String name) {
      this.name = name;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }
  }

  /**
   * Attaches an empty Bundle so that getArguments returns a bundle callers can fill before the
   * fragment is added.
   */
  public static HotelFragment newInstance() {
    Bundle args = new Bundle();
    HotelFragment fragment = new HotelFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    // Returns TabFragment's view unchanged, which the annotation allows to be null.
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

}
