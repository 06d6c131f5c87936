/*
 * Runs one-tap phone login through the auth SDK, then exchanges the token with the server.
 * onCreate calls initAuthSdk first, which builds the token listener and the helper; it then
 * creates the login page manager from that helper and calls initLogin. initLogin fetches the
 * helper again with the same listener, configures the page and requests a token. Code "600000"
 * sends the token to loginWithToken, which posts it with the user id through Retrofit. If a mobile
 * number comes back, loginWithToken stores it in AppPrefs, starts a sync and moves data to the new
 * user id when it changed. On token failure the screen closes for code "700000"; any other code
 * opens LoginActivity for a result under request code 1002.
 */
package com.allalia.fastrecord.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.UserResultBean;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.login.LoginPageBase;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.sync.RetrofitClient;
import app.sync.UserApi;
import app.util.AppConfig;

import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OneKeyLoginActivity extends Activity {
    public static final String TAG = OneKeyLoginActivity.class.getSimpleName();

    /**
     * Assigned in initAuthSdk; initLogin passes the same listener again, so initAuthSdk must run
     * first.
     */
    public TokenResultListener mTokenResultListener;

    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    public LoginPageBase oneKeyManager;

    public ProgressDialog mProgressDialog;
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置当前布局
        setContentView(R.layout.activity_one_key_login);
        resultView = (TextView) findViewById(R.id.tv_result);
        // Must run before the factory call below, which receives mPhoneNumberAuthHelper and would
        // otherwise get null.
        initAuthSdk("YOUR_AUTH_SDK_KEY");

        oneKeyManager = LoginPageBase.factory.create(this, mPhoneNumberAuthHelper);
        initLogin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the page manager free what it holds for the auth page.
        oneKeyManager.release();
    }

    public final void requestLoginToken(int time) {
        // The argument is the SDK timeout in milliseconds. The spinner shown next is dismissed by
        // whichever listener callback fires.
        mPhoneNumberAuthHelper.getLoginToken(this, time);
        showProgress(AppStrings.INSTANCE.getAuthPageOpening());
    }

    public final void loginWithToken(String token) {
        // The request carries the current user id and the SDK token. The response decides whether
        // this device is logged in, blocked or failed.
        RetrofitClient.INSTANCE.createService(UserApi.class)
                .getMobile(FamilyStore.INSTANCE.getUserId(), token)
                .enqueue(new Callback<UserResultBean>() {
                    @Override
                    public void onFailure(Call<UserResultBean> call, Throwable t) {
                        t.printStackTrace();
                        onLoginFailed();
                    }

                    @Override
                    public void onResponse(Call<UserResultBean> call, Response<UserResultBean> response) {
                        UserResultBean bean = response.body();
                        // With a null body nothing runs: no toast appears and both the auth page
                        // and this activity stay open.
                        if (bean != null) {
                            // An allowLogin value of 1 blocks the login. It only shows a toast and
                            // sets the flag; no mobile or user id is stored.
                            if (bean.getUser().getAllowLogin() == 1) {
                                Toast
                                        .makeText(
                                                OneKeyLoginActivity.this,
                                                AppStrings.loginNotAllowed,
                                                Toast.LENGTH_SHORT
                                        )
                                        .show();

                                AppPrefs.INSTANCE.setNotAllowLogin(true);
                            } else if (!TextUtils.isEmpty(bean.getUser().getMobile())) {
                                AppPrefs.INSTANCE.setMobile(bean.getUser().getMobile());
                                AppPrefs.INSTANCE.setLoginMobile(bean.getUser().getMobile());

                                // The old id is read before it is overwritten so the comparison
                                // further down can detect a change of account.
                                String oldUserId = AppPrefs.INSTANCE.getUserId();
                                AppPrefs.INSTANCE.setUserId(bean.getUser().getId());

                                // Env type 2 syncs through RecordSyncService and records the
                                // upload time in whole seconds, milliseconds divided by 1000 and
                                // cast to int. Other env types upload through DataSyncManager.
                                if (AppConfig.INSTANCE.getEnvType() == 2) {
                                    RecordSyncService.instance.syncLogin();
                                    AppPrefs.INSTANCE.setUploadDbTime((int) (new Date().getTime() / 1000));
                                } else {
                                    DataSyncManager.instance.uploadData();
                                }

                                // Rebinding ids and resetting the backup name happen only when the
                                // server returns a different user than the one stored before.
                                if (!Objects.equals(bean.getUser().getId(), oldUserId)) {
                                    DataSyncManager.instance.bindUserIds();
                                    RecordSyncService.instance.updateUserId(
                                            oldUserId,
                                            AppPrefs.INSTANCE.getUserId()
                                    );

                                    FamilyStore.INSTANCE.resetBackupName();
                                }

                                Toast
                                        .makeText(
                                                OneKeyLoginActivity.this,
                                                AppStrings.INSTANCE.getLoginSuccess(),
                                                Toast.LENGTH_SHORT
                                        )
                                        .show();
                            } else {
                                onLoginFailed();
                            }

                            // Every non-null response, whether blocked, logged in or failed, ends
                            // by closing the auth page and this activity.
                            mPhoneNumberAuthHelper.quitLoginPage();
                            finish();
                        }
                    }
                });
    }

    public final void showProgress(String msg) {
        // The dialog is created lazily once and reused, so repeated calls only change its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        // Cancelable, so the back key can dismiss the spinner before the SDK answers.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public final void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public final void onLoginFailed() {
        Toast
                .makeText(
                        this,
                        AppStrings.INSTANCE.getLoginFailed(),
                        Toast.LENGTH_SHORT
                )
                .show();
    }

    public final void initLogin() {
        // 创建授权页码对象
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);

        oneKeyManager.configure();

        // Asks for a token with a 5000 ms timeout and shows the progress dialog.
        requestLoginToken(5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 matches the request made from onTokenFailed. A result code of 1 shows the returned
        // "result" extra; any other result closes this screen.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                // If data is null, the concatenation writes the word "null" after the success
                // label.
                resultView.setText(AppStrings.INSTANCE.getLoginSuccess() + "：" + (data == null ? null : data.getStringExtra(
                        "result")));
            } else {
                finish();
            }
        }
    }

    public final void initAuthSdk(String key) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                dismissProgress();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // "600001" only logs that the auth page opened; only "600000" carries a usable
                    // token.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", ("唤起授权页成功：" + s));
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        loginWithToken(tokenRet.getToken());

                        // The listener is cleared once a token is in hand, so later SDK events do
                        // not reach this activity.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                dismissProgress();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // A null parse result is treated like any code other than "700000" and leads
                    // to the fallback login screen.
                    if ("700000".equals(tokenRet == null ? null : tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast
                                .makeText(OneKeyLoginActivity.this, AppStrings.INSTANCE.getOneTapLoginFailedHint(), Toast.LENGTH_LONG)
                                .show();

                        Intent intent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cleared after a failure too, whether or not parsing threw.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // 创建授权页码对象
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        // 打开日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        // 设置认证SDK密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(key);
    }
}
