// Stand-in for Alibaba's UltraViewPager (com.tmall.ultraviewpager 1.x): only the members this app calls.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A layout that the home screen binds and shows. */
public class UltraViewPager extends RelativeLayout {

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
