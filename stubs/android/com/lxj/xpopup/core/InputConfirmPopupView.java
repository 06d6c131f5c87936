// Stand-in for XPopup's input dialog (com.lxj.xpopup.core): a title, a text field with the content
// as its hint, cancel and confirm.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends BasePopupView {
    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 OnInputConfirmListener listener) {
        super(context);
        // Built from plain framework views in code rather than XPopup's own styled input layout.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 16);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        EditText input = new EditText(context);
        input.setHint(content);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm(input.getText().toString());
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(titleView);
        layout.addView(input);
        layout.addView(buttons);
        addView(layout);
    }
}
