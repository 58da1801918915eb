// Stand-in for QMUI's QMUIViewPager (com.qmuiteam.qmui 1.x): a plain ViewPager usable from layouts.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class QMUIViewPager extends ViewPager {

    public QMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
