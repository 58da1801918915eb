// Stand-in for QMUI's QMUITabSegment (com.qmuiteam.qmui 1.x): only the members this app calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mSelectedIndex = -1;
    private int mMode = MODE_FIXED;
    private boolean mHasIndicator;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent;
    private OnTabClickListener mOnTabClickListener;

    /**
     * XML attributes reach only LinearLayout. The library's own attributes, such as
     * qmui_tab_has_indicator or qmui_tab_mode, are ignored, so mode, indicator and text size keep
     * this class's defaults until the setters are called.
     */
    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(Tab tab) {
        mTabs.add(tab);
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
    }

    /** true draws the indicator above the text, false below it. */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
    }

    /** true makes the indicator as wide as the tab text, false as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
    }

    /** MODE_FIXED shares the width equally between tabs; MODE_SCROLLABLE sizes each tab to its text. */
    public void setMode(int mode) {
        mMode = mode;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    /** Rebuilds the tab views from the added tabs. */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView tabView = new TextView(getContext());
            tabView.setText(mTabs.get(i).text);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = dp(12);
            tabView.setPadding(padding, 0, padding, 0);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onTabClick(index);
                    }
                }
            });
            LayoutParams params = mMode == MODE_FIXED
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            addView(tabView, params);
        }
        selectTab(mSelectedIndex);
    }

    /** Colours the tab at index with its selected colour (and the others with their normal one). */
    public void selectTab(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            Tab tab = mTabs.get(i);
            ((TextView) getChildAt(i)).setTextColor(i == index ? tab.selectedColor : tab.normalColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHasIndicator || mSelectedIndex < 0 || mSelectedIndex >= getChildCount()) {
            return;
        }
        TextView tabView = (TextView) getChildAt(mSelectedIndex);
        int width = mIndicatorWidthAdjustContent
                ? (int) tabView.getPaint().measureText(tabView.getText().toString())
                : tabView.getWidth();
        int left = tabView.getLeft() + (tabView.getWidth() - width) / 2;
        int height = dp(2);
        int top = mIndicatorTop ? 0 : getHeight() - height;
        mIndicatorPaint.setColor(tabView.getCurrentTextColor());
        canvas.drawRect(left, top, left + width, top + height, mIndicatorPaint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public static class Tab {
        private final CharSequence text;
        private int normalColor = Color.GRAY;
        private int selectedColor = Color.BLACK;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            this.normalColor = normalColor;
            this.selectedColor = selectedColor;
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
