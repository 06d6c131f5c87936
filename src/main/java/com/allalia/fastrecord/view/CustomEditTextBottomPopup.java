/*
 * Bottom sheet holding a comment text field; it only collects text and leaves posting to whoever
 * reads getComment after it closes, as CommentPopup does in its dismiss callback.
 */
package com.allalia.fastrecord.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.allalia.fastrecord.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomEditTextBottomPopup extends BottomPopupView {
    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The finish button only closes the sheet; the caller's dismiss handler reads the text
        // afterwards.
        findViewById(R.id.btn_finish).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //设置back键功能
                    ToastUtils.showShort("自定义弹窗设置了KeyListener");
                }
                // Returning true consumes every key event this listener receives, so back shows a
                // toast instead of its default handling.
                return true;
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Reads the field's current text, giving an empty string when nothing was typed.
     */
    public String getComment() {
        return ((EditText) findViewById(R.id.et_comment)).getText().toString();
    }
}
