/*
 * Builds the home tab. It inflates the layout, sets up lists for special flight tickets and
 * special hotels, and asks a HomePresenter for the page data as soon as the view is created. When
 * the data arrives, the banner texts become pages of the banner view. Each city in the ticket and
 * hotel data becomes a tab whose click swaps that city's items into the matching adapter, and the
 * first city is shown at once. Menu clicks open the ticket search or a hotel detail. On each
 * resume, a logged-in user's share code is requested and shown.
 */
package com.dalvero.cpb.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseFragment;
import com.dalvero.cpb.contract.HomeContract;
import com.dalvero.cpb.entity.HomPageDataEntity;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.presenter.HomePresenter;
import com.dalvero.cpb.ui.activity.airticket.AirTicketSearchActivity;
import com.dalvero.cpb.ui.activity.hotel.HotelDetailActivity;
import com.dalvero.cpb.utils.UserInfoManger;
import com.dalvero.cpb.view.mzbanner.MZBannerView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播、菜单（机票、酒店、门票、火车票）、特价机票和特价酒店
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.home_banner_vp)
    QMUIViewPager homeBannerVp;
    @BindView(R.id.home_four_menu_rv)
    RecyclerView homeFourMenuRv;
    @BindView(R.id.special_ticket_rv)
    RecyclerView specialTicketRv;
    @BindView(R.id.home_menu_rv)
    RecyclerView homeMenuRv;
    @BindView(R.id.special_title_tv)
    TextView specialTitleTv;
    @BindView(R.id.home_special_tab)
    QMUITabSegment homeSpecialTab;
    @BindView(R.id.home_ac_above_rv)
    RecyclerView homeAcAboveRv;
    @BindView(R.id.home_special_hotel_tab)
    QMUITabSegment homeSpecialHotelTab;
    @BindView(R.id.special_hotel_rv)
    RecyclerView specialHotelRv;
    @BindView(R.id.sp_air_banner_iv)
    ImageView spAirBannerIv;
    @BindView(R.id.sp_banner_hotel_iv)
    ImageView spBannerHotelIv;
    @BindView(R.id.special_hotel_title_tv)
    TextView specialHotelTitleTv;
    @BindView(R.id.home_banner)
    MZBannerView homeBanner;
    @BindView(R.id.home_hotel_more)
    LinearLayout homeHotelMore;
    @BindView(R.id.homebanner_ulvp)
    UltraViewPager homebannerUlvp;
    @BindView(R.id.ll_jipiao)
    LinearLayout llJipiao;
    @BindView(R.id.ll_jiudian)
    LinearLayout llJiudian;
    @BindView(R.id.ll_menpiao)
    LinearLayout llMenpiao;
    @BindView(R.id.ll_huochepiao)
    LinearLayout llHuochepiao;

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound fields.
     */
    private Unbinder mUnbinder;
    private HomePresenter mHomePresenter;
    /**
     * Both adapters are created before the data request, so getHomeDataSuccess and the hotel menu
     * entry find them in place.
     */
    private SpecialTicketAdapter mTicketAdapter;
    private SpecialHotelAdapter mHotelAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        specialTicketRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so this list scrolls with its enclosing scroll container
        // instead of on its own; the hotel list below is set up the same way.
        specialTicketRv.setNestedScrollingEnabled(false);
        mTicketAdapter = new SpecialTicketAdapter();
        specialTicketRv.setAdapter(mTicketAdapter);
        specialHotelRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        specialHotelRv.setNestedScrollingEnabled(false);
        mHotelAdapter = new SpecialHotelAdapter();
        specialHotelRv.setAdapter(mHotelAdapter);
        // A tapped row opens that hotel's detail screen through openHotel.
        mHotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openHotel(mHotelAdapter.getItem(position));
            }
        });

        // The presenter is attached before getHomeData so its results can reach this view's
        // callbacks.
        mHomePresenter = new HomePresenter();
        mHomePresenter.attachView(this);
        mHomePresenter.getHomeData();
        return view;
    }

    @OnClick({R.id.ll_jipiao, R.id.ll_jiudian, R.id.ll_menpiao, R.id.ll_huochepiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jipiao:
                startActivity(new Intent(getActivity(), AirTicketSearchActivity.class));
                break;
            case R.id.ll_jiudian:
                // 当前特价酒店城市的第一家酒店
                if (mHotelAdapter.getData().size() > 0) {
                    // Before the data loads, the adapter is empty and the click does nothing. The
                    // list holds the first city's hotels until another hotel tab is clicked.
                    openHotel(mHotelAdapter.getItem(0));
                }
                break;
            case R.id.ll_menpiao:
            case R.id.ll_huochepiao:
                showTipsDialog("暂未开放，敬请期待");
                break;
        }
    }

    /**
     * Passes the hotel id, city id and name as intent extras for HotelDetailActivity.
     */
    private void openHotel(HomPageDataEntity.SpecialHotel hotel) {
        Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
        intent.putExtra("hotelID", hotel.getHotelID());
        intent.putExtra("cityID", hotel.getCityID());
        intent.putExtra("hotelName", hotel.getHotelName());
        startActivity(intent);
    }

    @Override
    public void getHomeDataSuccess(final HomPageDataEntity data) {
        List<View> pages = new ArrayList<>();
        // Each banner string becomes a centred white 18sp text page on the app-coloured
        // background.
        for (String banner : data.getBanners()) {
            TextView page = new TextView(getActivity());
            page.setText(banner);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setTextSize(18);
            page.setBackgroundResource(R.drawable.app_style_color);
            pages.add(page);
        }
        homeBanner.setPages(pages);

        for (HomPageDataEntity.TicketCity city : data.getSpecialTickets()) {
            homeSpecialTab.addTab(newTab(city.getCityName()));
        }
        homeSpecialTab.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // The listener captures the final data, so tab index i maps to
        // data.getSpecialTickets().get(i), in the same order the tabs were added.
        homeSpecialTab.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mTicketAdapter.setNewData(data.getSpecialTickets().get(index).getTickets());
            }
        });
        homeSpecialTab.notifyDataChanged();
        homeSpecialTab.selectTab(0);
        // The first city's tickets are also set directly, so the list matches the selected first
        // tab without waiting for a click.
        mTicketAdapter.setNewData(data.getSpecialTickets().get(0).getTickets());

        for (HomPageDataEntity.HotelCity city : data.getSpecialHotels()) {
            homeSpecialHotelTab.addTab(newTab(city.getCityName()));
        }
        // Hotel cities use a fixed tab mode, while ticket cities scroll. Otherwise the hotel tabs
        // are built the same way, including the index-to-city mapping.
        homeSpecialHotelTab.setMode(QMUITabSegment.MODE_FIXED);
        homeSpecialHotelTab.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                mHotelAdapter.setNewData(data.getSpecialHotels().get(index).getHotels());
            }
        });
        homeSpecialHotelTab.notifyDataChanged();
        homeSpecialHotelTab.selectTab(0);
        mHotelAdapter.setNewData(data.getSpecialHotels().get(0).getHotels());
    }

    private QMUITabSegment.Tab newTab(String name) {
        QMUITabSegment.Tab tab = new QMUITabSegment.Tab(name);
        // The first colour, #353C46, is the unselected text colour; the second, the app style
        // colour, is used for the selected tab.
        tab.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(getActivity(), R.color.app_style_color));
        return tab;
    }

    @Override
    public void getHomeDataFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录后显示自己的分享码
        if (UserInfoManger.getInstance().getUserId() != 0) {
            // A user id of 0 is treated as logged out, so the share code is requested only for a
            // non-zero id.
            mHomePresenter.getShareCode();
        }
    }

    @Override
    public void getShareCodeSuccess(ShareCodeResp shareCodeResp) {
        // The share code view is looked up in the fragment's root view instead of being bound, and
        // it becomes visible only once a code arrives.
        TextView shareCodeTv = getView().findViewById(R.id.home_share_code_tv);
        shareCodeTv.setText("我的分享码：" + shareCodeResp.getShareCode());
        shareCodeTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getShareCodeFailed(String msg) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loading indicator is dismissed and the presenter detached before unbinding nulls the
        // view fields.
        dimissLoading();
        mHomePresenter.detachView();
        mUnbinder.unbind();
    }

    /**
     * Rows show the route as departure → arrival, the date, and the price as ¥ plus the price plus
     * 起, e.g. 980 gives ¥980起. The data starts as null and is supplied through setNewData.
     */
    static class SpecialTicketAdapter extends BaseQuickAdapter<HomPageDataEntity.SpecialTicket, BaseViewHolder> {

        SpecialTicketAdapter() {
            super(R.layout.item_home_special_ticket, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomPageDataEntity.SpecialTicket item) {
            helper.setText(R.id.special_ticket_route_tv, item.getDepartureCity() + " → " + item.getArrivalCity());
            helper.setText(R.id.special_ticket_date_tv, item.getDate());
            helper.setText(R.id.special_ticket_price_tv, "¥" + item.getPrice() + "起");
        }
    }

    /**
     * Rows show the hotel name, the address and the lowest price, formatted like the ticket price.
     * Items are also read back by position for openHotel.
     */
    static class SpecialHotelAdapter extends BaseQuickAdapter<HomPageDataEntity.SpecialHotel, BaseViewHolder> {

        SpecialHotelAdapter() {
            super(R.layout.item_home_special_hotel, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomPageDataEntity.SpecialHotel item) {
            helper.setText(R.id.special_hotel_name_tv, item.getHotelName());
            helper.setText(R.id.special_hotel_address_tv, item.getAddress());
            helper.setText(R.id.special_hotel_price_tv, "¥" + item.getLowestPrice() + "起");
        }
    }
}
