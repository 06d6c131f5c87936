/*
 * A ViewPager whose swiping is off until setScanScroll(true) is called; page changes made through
 * setCurrentItem work either way.
 */
package com.allalia.fastrecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomViewPager extends ViewPager {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to false; while false, both touch handlers return false without calling the
     * ViewPager code, so the pager neither intercepts nor consumes touches and child views receive
     * them.
     */
    public boolean scanScroll;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return scanScroll && super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        return scanScroll && super.onTouchEvent(arg0);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public final void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
