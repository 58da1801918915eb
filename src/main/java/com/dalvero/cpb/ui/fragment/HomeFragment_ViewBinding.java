/*
 * Wires a HomeFragment to the views inside a given root. The constructor looks up each required
 * view by id, casts it to the field's declared type and stores it on the fragment. For four
 * LinearLayout rows it also installs a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. The four view fields keep those rows so unbind can detach their listeners
 * later. The constructor must run first and unbind at most once, after which the fragment holds
 * none of the bound views.
 */
package com.dalvero.cpb.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvero.cpb.R;
import com.dalvero.cpb.view.mzbanner.MZBannerView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tmall.ultraviewpager.UltraViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * A row whose click listener unbind must clear; the other three view fields play the same role
   * for their own rows.
   */
  private View view2131296909;

  private View view2131296910;

  private View view2131296914;

  private View view2131296908;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted string names the field in that error.
    target.homeBannerVp = Utils.findRequiredViewAsType(source, R.id.home_banner_vp, "field 'homeBannerVp'", QMUIViewPager.class);
    target.homeFourMenuRv = Utils.findRequiredViewAsType(source, R.id.home_four_menu_rv, "field 'homeFourMenuRv'", RecyclerView.class);
    target.specialTicketRv = Utils.findRequiredViewAsType(source, R.id.special_ticket_rv, "field 'specialTicketRv'", RecyclerView.class);
    target.homeMenuRv = Utils.findRequiredViewAsType(source, R.id.home_menu_rv, "field 'homeMenuRv'", RecyclerView.class);
    target.specialTitleTv = Utils.findRequiredViewAsType(source, R.id.special_title_tv, "field 'specialTitleTv'", TextView.class);
    target.homeSpecialTab = Utils.findRequiredViewAsType(source, R.id.home_special_tab, "field 'homeSpecialTab'", QMUITabSegment.class);
    target.homeAcAboveRv = Utils.findRequiredViewAsType(source, R.id.home_ac_above_rv, "field 'homeAcAboveRv'", RecyclerView.class);
    target.homeSpecialHotelTab = Utils.findRequiredViewAsType(source, R.id.home_special_hotel_tab, "field 'homeSpecialHotelTab'", QMUITabSegment.class);
    target.specialHotelRv = Utils.findRequiredViewAsType(source, R.id.special_hotel_rv, "field 'specialHotelRv'", RecyclerView.class);
    target.spAirBannerIv = Utils.findRequiredViewAsType(source, R.id.sp_air_banner_iv, "field 'spAirBannerIv'", ImageView.class);
    target.spBannerHotelIv = Utils.findRequiredViewAsType(source, R.id.sp_banner_hotel_iv, "field 'spBannerHotelIv'", ImageView.class);
    target.specialHotelTitleTv = Utils.findRequiredViewAsType(source, R.id.special_hotel_title_tv, "field 'specialHotelTitleTv'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", MZBannerView.class);
    target.homeHotelMore = Utils.findRequiredViewAsType(source, R.id.home_hotel_more, "field 'homeHotelMore'", LinearLayout.class);
    target.homebannerUlvp = Utils.findRequiredViewAsType(source, R.id.homebanner_ulvp, "field 'homebannerUlvp'", UltraViewPager.class);
    // For clickable rows the plain lookup comes first so one View instance is both cast into the
    // field and kept for listener removal; the message names the method as well because the view
    // serves both.
    view = Utils.findRequiredView(source, R.id.ll_jipiao, "field 'llJipiao' and method 'onViewClicked'");
    target.llJipiao = Utils.castView(view, R.id.ll_jipiao, "field 'llJipiao'", LinearLayout.class);
    view2131296909 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick repeated taps reach onViewClicked once; all four rows share that handler, which tells
    // them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiudian, "field 'llJiudian' and method 'onViewClicked'");
    target.llJiudian = Utils.castView(view, R.id.ll_jiudian, "field 'llJiudian'", LinearLayout.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menpiao, "field 'llMenpiao' and method 'onViewClicked'");
    target.llMenpiao = Utils.castView(view, R.id.ll_menpiao, "field 'llMenpiao'", LinearLayout.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huochepiao, "field 'llHuochepiao' and method 'onViewClicked'");
    target.llHuochepiao = Utils.castView(view, R.id.ll_huochepiao, "field 'llHuochepiao'", LinearLayout.class);
    view2131296908 = view;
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
    // Copying into a local lets the field be nulled before the fragment fields are cleared, and
    // the null check makes a second unbind throw instead of passing silently.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBannerVp = null;
    target.homeFourMenuRv = null;
    target.specialTicketRv = null;
    target.homeMenuRv = null;
    target.specialTitleTv = null;
    target.homeSpecialTab = null;
    target.homeAcAboveRv = null;
    target.homeSpecialHotelTab = null;
    target.specialHotelRv = null;
    target.spAirBannerIv = null;
    target.spBannerHotelIv = null;
    target.specialHotelTitleTv = null;
    target.homeBanner = null;
    target.homeHotelMore = null;
    target.homebannerUlvp = null;
    target.llJipiao = null;
    target.llJiudian = null;
    target.llMenpiao = null;
    target.llHuochepiao = null;

    // Removing each listener cuts the path from the row back to the fragment through the anonymous
    // listener; nulling the field then releases the row as well.
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}
