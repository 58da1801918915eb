/*
 * Builds the reviews screen: a top bar with a back button, a strip of four category tabs, and a
 * ViewPager backed by MyReviewPagerAdapter. The tabs are configured and refreshed first, then the
 * pager receives its list of fragments. The tab strip and the pager are set up separately in this
 * code, and the tab click listener has an empty body.
 */
package com.dalvero.cpb.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.base.BaseFragment;
import com.dalvero.cpb.ui.fragment.MyReviewHotelFragment;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MyReviewsActivity extends BaseActivity {


    @BindView(R.id.my_reviews_tabsegment)
    QMUITabSegment myReviewsTabsegment;
    @BindView(R.id.my_reviews_vp)
    ViewPager myReviewsVp;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reviews);
        ButterKnife.bind(this);

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("我的点评");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        QMUITabSegment.Tab tabOne = new QMUITabSegment.Tab("酒店");
        // Each tab shows #353C46 when not selected and the app style colour when selected. All
        // four tabs use the same pair.
        tabOne.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));
        QMUITabSegment.Tab tabTwo = new QMUITabSegment.Tab("机票");
        tabTwo.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));
        QMUITabSegment.Tab tabThree = new QMUITabSegment.Tab("门票");
        tabThree.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));
        QMUITabSegment.Tab tabFour = new QMUITabSegment.Tab("签证");
        tabFour.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(this, R.color.app_style_color));

        myReviewsTabsegment.addTab(tabOne);
        myReviewsTabsegment.addTab(tabTwo);
        myReviewsTabsegment.addTab(tabThree);
        myReviewsTabsegment.addTab(tabFour);
        myReviewsTabsegment.setSelected(true);
        myReviewsTabsegment.setHasIndicator(true);
        myReviewsTabsegment.setIndicatorPosition(false);
        myReviewsTabsegment.setIndicatorWidthAdjustContent(true);
        myReviewsTabsegment.setMode(QMUITabSegment.MODE_FIXED);
        myReviewsTabsegment.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {

            }
        });
        // notifyDataChanged builds the tab views from the tabs added above. selectTab(0) comes
        // after it so the first tab is selected once those views exist.
        myReviewsTabsegment.notifyDataChanged();
        myReviewsTabsegment.selectTab(0);

        // 设置适配器
        List<BaseFragment> baseFragments = new ArrayList<>();
        // The pager's page count is the size of this list, so here it holds one page,
        // MyReviewHotelFragment.
        baseFragments.add(new MyReviewHotelFragment());
        MyReviewPagerAdapter myReviewPagerAdapter = new MyReviewPagerAdapter(getSupportFragmentManager(), baseFragments);
        myReviewsVp.setAdapter(myReviewPagerAdapter);
        myReviewPagerAdapter.notifyDataSetChanged();
    }



    /**
     * As a static nested class it holds no reference to the activity. It serves fragments straight
     * from the list it is given, keeping that list rather than a copy.
     */
    public static class MyReviewPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> mFragments;

        MyReviewPagerAdapter(FragmentManager fm, List<BaseFragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is attached yet for that
            // position, so each list instance is handed over once per page. A position outside the
            // list throws IndexOutOfBoundsException.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
