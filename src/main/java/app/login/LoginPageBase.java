/*
 * Base for a login page that sets up a phone-number authorization screen. It keeps the host
 * activity, that activity's application context and the auth helper, and leaves configure to
 * subclasses. The shared factory always creates a QuickLoginView. buildSwitchMessageView gives
 * subclasses a ready-made text view to register on the screen.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtil;

import com.allalia.fastrecord.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class LoginPageBase {
    public Activity activity;
    public Context appContext;
    public PhoneNumberAuthHelper authHelper;

    public LoginPageBase(Activity mActivity, PhoneNumberAuthHelper authHelper) {
        this.activity = mActivity;
        this.appContext = mActivity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public abstract void configure();

    public final void release() { }

    public final Activity getActivity() {
        return activity;
    }

    public final PhoneNumberAuthHelper getAuthHelper() {
        return authHelper;
    }

    public final Context getAppContext() {
        return appContext;
    }

    /**
     * topMargin is in dp and is converted here with the application context. The height is a fixed
     * 50dp and the width wraps the text. The params are RelativeLayout params centred
     * horizontally, so the view is meant for a RelativeLayout parent.
     */
    public final View buildSwitchMessageView(final int topMargin) {
        TextView switchAccount = new TextView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dpToPx(activity, 50));
        params.setMargins(0, DensityUtil.dpToPx(appContext, topMargin),0,0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchAccount.setText(R.string.switch_msg);
        switchAccount.setTextColor(0xFF000000);
        switchAccount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchAccount.setLayoutParams(params);
        return switchAccount;
    }

    public static final class Factory {
        public Factory(){}

        public LoginPageBase create(Activity mActivity, PhoneNumberAuthHelper authHelper) {
            return new QuickLoginView(mActivity, authHelper);
        }
    }

    public static final Factory factory = new Factory();
}
