// Stand-in for BottomBarLayout (com.chaychan.library, not served): a row of BottomBarItems bound to a
// ViewPager; a tap selects the page and the page selects the tab.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private ViewPager viewPager;
    private OnItemSelectedListener listener;
    private int currentItem;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setOnClickListener(v -> select(position, true));
        }
        updateItems();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        select(position, false);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void select(int position, boolean notify) {
        int previous = currentItem;
        currentItem = position;
        updateItems();
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        if (notify && listener != null) {
            listener.onItemSelected((BottomBarItem) getChildAt(position), previous, position);
        }
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            ((BottomBarItem) getChildAt(i)).setStatus(i == currentItem);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (position != currentItem) {
            select(position, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
