/*
 * Configures the phone-number authorization screen for a full-screen portrait layout. configure
 * does three things in order: it installs a click listener that parses each event's JSON payload
 * and reacts by event code, it replaces any registered custom views with the single switch_msg
 * text view, and it applies the page's UI settings. Tapping switch_msg runs onSwitchToSmsLogin,
 * which opens LoginActivity and closes both the authorization screen and the host activity.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.LoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class QuickLoginView extends LoginPageBase {
    public final  String logTag = "全屏竖屏样式";

    public QuickLoginView(Activity mActivity, PhoneNumberAuthHelper authHelper) {
        super(mActivity, authHelper);
    }

    @Override
    public void configure() {
        // 授权页点击事件回调，按事件码处理
        getAuthHelper().setUIClickListener((code, context, jsonObj) -> {
            JSONObject jsonObject;
            try {
                // An empty payload or one that fails to parse gives an empty object, whose
                // optBoolean returns false and optString returns "".
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                } else {
                    jsonObject = new JSONObject();
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            // Events with a null code are ignored, and the parsed payload is discarded.
            if (code == null) return;
            switch (code) {
                // The default back button both quits the authorization screen and finishes the
                // host activity, so the user leaves the login flow entirely.
                case "700000":
                    Log.e(logTag, "点击了授权页默认返回按钮");
                    getAuthHelper().quitLoginPage();
                    getActivity().finish();
                    break;
                case "700001":
                    Log.e(logTag, "点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    // The toast appears whenever isChecked isn't true, which includes a missing
                    // key or an unparsable payload.
                    if (!jsonObject.optBoolean("isChecked")) {
                        Toast.makeText(getAppContext(), R.string.custom_toast, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "700003":
                    Log.e(logTag, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    break;
                case "700004":
                    Log.e(logTag, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    break;
                default:
                    break;
            }
        });
        // Both kinds of registered custom views are removed before switch_msg is added, so a
        // repeated configure call doesn't register it a second time.
        getAuthHelper().removeAuthRegisterXmlConfig();
        getAuthHelper().removeAuthRegisterViewConfig();
        getAuthHelper().addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(buildSwitchMessageView(350))
                        .setRootViewId(0)
                        .setCustomInterface(this::onSwitchToSmsLogin)
                        .build());
        int screenOrientation;
        // Android 8.0 上跟随下层 Activity 的方向，其余版本为传感器竖屏
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // A transparent status-bar colour (0) together with LAYOUT_FULLSCREEN lets the page draw
        // beneath the status bar. The image and background settings are resource names passed as
        // strings, and the orientation comes from the branch above.
        getAuthHelper().setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《隐私政策》", "http://app-docs.example/fast_privacy_policy.html")
                .setAppPrivacyTwo("《用户协议》", "http://app-docs.example/fast_user_clause.html")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create());
    }


    /**
     * Launches LoginActivity from the host with request code 1002 before quitting the
     * authorization screen and finishing the host.
     */
    private void onSwitchToSmsLogin(Context context) {
        Toast.makeText(getAppContext(), "切换到短信登录方式", Toast.LENGTH_SHORT)
                .show();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivityForResult(intent, 1002);
        getAuthHelper().quitLoginPage();
        getActivity().finish();
    }
}
