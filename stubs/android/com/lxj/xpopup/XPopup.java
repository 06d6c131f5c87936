// Stand-in for XPopup (com.lxj.xpopup, not served): the builder calls the app makes, shown plainly as
// framework dialogs.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ConfirmPopupView;
import com.lxj.xpopup.core.InputConfirmPopupView;
import com.lxj.xpopup.core.ListPopupView;
import com.lxj.xpopup.core.LoadingPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private static int primaryColor = 0xFF121212;

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static class Builder {
        private final Context context;
        private XPopupCallback callback;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the animation, so popups open without one, whereas the real XPopup builder plays
         * the chosen animation.
         */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /**
         * Ignored in this stub, whereas XPopup opens the soft keyboard for input popups when this
         * is true.
         */
        public Builder autoOpenSoftInput(Boolean open) {
            return this;
        }

        /**
         * Ignored in this stub, whereas XPopup moves the popup up above the keyboard.
         */
        public Builder moveUpToKeyboard(Boolean move) {
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        private <T extends BasePopupView> T configure(T popup) {
            popup.setOptions(callback, dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return configure(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, OnInputConfirmListener listener) {
            return configure(new InputConfirmPopupView(context, title, content, listener));
        }

        public ListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return configure(new ListPopupView(context, title, data, selectListener));
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return configure(new LoadingPopupView(context, title));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return configure(popupView);
        }
    }
}
