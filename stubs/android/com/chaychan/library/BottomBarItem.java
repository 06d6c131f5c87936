// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library, not served): one tab, a text
// with its icon above; selected tabs are drawn in the accent colour.
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarItem extends TextView {
    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setStatus(false);
    }

    public void setStatus(boolean selected) {
        setSelected(selected);
        setTextColor(selected ? Color.parseColor("#E53935") : Color.parseColor("#616161"));
    }
}
