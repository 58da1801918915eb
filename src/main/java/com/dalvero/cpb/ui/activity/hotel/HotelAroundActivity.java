/*
 * Shows a hotel's surroundings screen: a top bar with a back button and a fixed hotel title, and a
 * two-tab strip for facilities and nearby transport. onCreate inflates the layout, binds the
 * views, then adds and styles the tabs. It calls notifyDataChanged and only then selects the first
 * tab. Tapping a tab only logs its index.
 */
package com.dalvero.cpb.ui.activity.hotel;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.utils.LogUtil;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 周边配套
 */
public class HotelAroundActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.hotel_around_container)
    LinearLayout hotelAroundContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_around);
        ButterKnife.bind(this);
        // The back button just finishes, with no result set for the calling screen.
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HotelAroundActivity.this.finish();
            }
        });
        topbar.setTitle("莫泰168（上海高科山西路新国博览中心店）");
        topbar.setBackgroundResource(R.drawable.app_style_color);

        QMUITabSegment.Tab tab0 = new QMUITabSegment.Tab("酒店设施");
        // Each tab is drawn in #353C46 when normal and in the app style color when selected, and
        // tab1 below uses the same pair.
        tab0.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));
        QMUITabSegment.Tab tab1 = new QMUITabSegment.Tab("周边交通");
        tab1.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));

        // Tabs are shown in the order added, so index 0 is facilities and index 1 is transport,
        // matching the indices the click listener logs.
        tabSegment.addTab(tab0);
        tabSegment.addTab(tab1);
        tabSegment.setSelected(true);

        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        tabSegment.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                LogUtil.e("tester", "tab select index----> " + index);
            }
        });
        // notifyDataChanged rebuilds the strip from the added tabs and settings before
        // selectTab(0), so the first tab is highlighted when the screen opens.
        tabSegment.notifyDataChanged();
        tabSegment.selectTab(0);
    }

}
