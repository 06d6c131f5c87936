// Stand-in for the one-key phone login SDK's PhoneNumberAuthHelper (a sign-in service, not served):
// getLoginToken answers at once with code 600000 and a token for the device's own phone number,
// which the app's server turns back into that number; a device with no number gets 600011.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_NUMBER = "600011";

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }

    private final Context context;
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String key) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void quitLoginPage() {
    }

    public void getLoginToken(Context context, int timeout) {
        String number = null;
        try {
            number = ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException ignored) {
            // no permission to read the number: the same as having none
        }
        String answer = TextUtils.isEmpty(number)
                ? "{\"code\":\"" + CODE_NO_NUMBER + "\",\"msg\":\"no phone number\"}"
                : "{\"code\":\"" + CODE_SUCCESS + "\",\"token\":\"onekey:" + number + "\"}";
        boolean success = !TextUtils.isEmpty(number);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(answer);
            } else {
                listener.onTokenFailed(answer);
            }
        });
    }
}
