// Stand-in for XPopup's loading popup (com.lxj.xpopup.core): a spinner and a line of text.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingPopupView extends BasePopupView {
    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(48, 32, 48, 32);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(title);
        layout.addView(text);
        addView(layout);
    }
}
