/*
 * Shows a list of views as swipeable pages in a ViewPager that fills this FrameLayout. The adapter
 * reads directly from mPages, so setPages replaces that list and then notifies the adapter. A
 * page's view is added to the pager when the page is created and removed when it is destroyed, so
 * a view can appear on only one page at a time.
 */
package com.dalvero.cpb.view.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：一个 ViewPager，每页一个 View
 */
public class MZBannerView extends FrameLayout {

    private final ViewPager mViewPager;
    /**
     * Owned by this view: setPages copies the given views in, so later changes to the caller's
     * list do not reach the pager.
     */
    private final List<View> mPages = new ArrayList<>();

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // A page's key is its view itself, because instantiateItem returns the view it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPages(List<View> pages) {
        mPages.clear();
        mPages.addAll(pages);
        // PagerAdapter's default getItemPosition returns POSITION_UNCHANGED, so pages that already
        // exist are not rebuilt by this call.
        mViewPager.getAdapter().notifyDataSetChanged();
    }
}
