// Stand-in for XPopup's centre list (com.lxj.xpopup.core): a title over the items; a tap hands the
// position and text on.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends BasePopupView {
    public ListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        layout.addView(titleView);
        // Plain TextViews in a LinearLayout with no scrolling, unlike XPopup's centre list, which
        // is built on a RecyclerView.
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                dismiss();
                listener.onSelect(position, data[position]);
            });
            layout.addView(item);
        }
        addView(layout);
    }
}
