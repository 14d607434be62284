/*
 * Keeps a horizontal strip of text tabs in step with a ViewPager in both directions, with tab i
 * standing for page i. setupWithViewPager builds the tabs and registers one page listener. A tap
 * calls setCurrentItem, and the pager's onPageSelected then restyles the tabs, scrolls the chosen
 * one toward the center and notifies the OnTabSelectedListener.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanlevio.camera.R;

import java.util.List;

/**
 * A row of tabs that scrolls sideways over a ViewPager: a tap selects the page, and a page change
 * selects and scrolls to its tab.
 */
public class ScrollTabLayout<T extends ScrollTabLayout.TabItem> extends HorizontalScrollView {

    private final LinearLayout tabContainer;
    private ViewPager viewPager;
    /**
     * A single listener instance is kept so that a later setup can remove it from the old pager,
     * which then no longer drives these tabs.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(position);
            }
        }
    };
    private OnTabSelectedListener onTabSelectedListener;

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView holds only one direct child, so every tab goes into this
        // container instead.
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per item, each with leftRightOffset pixels of space on both sides.
     */
    public void setupWithViewPager(ViewPager pager, List<T> items, int leftRightOffset, OnTabSelectedListener listener) {
        // Calling setup again, even with the same pager, detaches the listener first, so it is
        // never registered twice.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        onTabSelectedListener = listener;
        tabContainer.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(leftRightOffset, 0, leftRightOffset, 0);
            tab.setOnClickListener(v -> {
                // A tap on the current tab changes no page, so it is reported here.
                if (pager.getCurrentItem() == index && onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(index);
                }
                // For a different tab this fires onPageSelected, which does the reporting, so each
                // tap reports exactly once.
                pager.setCurrentItem(index);
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(pageListener);
        // Styles the tab of the pager's current page without notifying the listener, which is
        // called only from onPageSelected and from taps.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.scroll_tab_selected : R.color.scroll_tab_normal));
        }
        // An out-of-range position, such as -1 or a page past the last tab, only restyles every
        // tab as unselected.
        if (position >= 0 && position < tabContainer.getChildCount()) {
            TextView tab = (TextView) tabContainer.getChildAt(position);
            // Centers the tab, clamped at 0: a tab at left 500 and 100 wide, in a 400-wide view,
            // gives 500 - (400 - 100) / 2 = 350.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    /** An item that gives its tab title. */
    public interface TabItem {
        String getTabTitle();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
