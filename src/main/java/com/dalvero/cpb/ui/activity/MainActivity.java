/*
 * Hosts three bottom tabs, each backed by one fragment created once in onCreate, and swaps the
 * container's content when a tab is clicked. Tab positions and list positions must match: 0 is
 * home, 1 is the order tab backed by HotelFragment, 2 is mine. An ORDER_LIST_KEY extra equal to 1
 * opens the order tab, both at creation and when the running activity receives a new intent.
 */
package com.dalvero.cpb.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseFragment;
import com.dalvero.cpb.base.TravelAppConfig;
import com.dalvero.cpb.module.qmui.base.BaseFragmentActivity;
import com.dalvero.cpb.ui.fragment.HomeFragment;
import com.dalvero.cpb.ui.fragment.HotelFragment;
import com.dalvero.cpb.ui.fragment.MineFragment;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（首页、订单、我的）
 */
public class MainActivity extends BaseFragmentActivity {

    @BindView(R.id.main_tab)
    QMUITabSegment mainTab;

    /**
     * Index-aligned with the tabs added in onCreate, and showFragment indexes it directly.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mFragments.add(new HomeFragment());
        mFragments.add(HotelFragment.newInstance());
        mFragments.add(new MineFragment());
        for (String name : new String[]{"首页", "订单", "我的"}) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(name);
            // The first colour is for an unselected tab, the second for the selected one.
            tab.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));
            mainTab.addTab(tab);
        }
        mainTab.setMode(QMUITabSegment.MODE_FIXED);
        mainTab.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                showFragment(index);
            }
        });
        // Tabs added with addTab are laid out only after this refresh.
        mainTab.notifyDataChanged();
        // 支付成功后带 orderListKey = 1 打开订单
        showFragment(getIntent().getIntExtra(TravelAppConfig.ORDER_LIST_KEY, 0) == 1 ? 1 : 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        // Any other value leaves the current tab unchanged.
        if (intent.getIntExtra(TravelAppConfig.ORDER_LIST_KEY, 0) == 1) {
            showFragment(1);
        }
    }

    /**
     * selectTab only moves the highlight, and the replace swaps the content. replace removes
     * whatever fragment is in main_container, so one tab's fragment is attached at a time and the
     * same instances are reused on every switch. An index outside 0 to 2 throws from
     * mFragments.get.
     */
    private void showFragment(int index) {
        mainTab.selectTab(index);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, mFragments.get(index)).commit();
    }
}
