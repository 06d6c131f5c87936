/*
 * Signs in with a phone number and an SMS code. mobile validates the number field, and requestCode
 * and login both stop when it fails. requestCode asks the server for a code, and login sends the
 * number and code through an async Retrofit call whose callback reports a failure, a blocked
 * account, or passes the user on. loggedIn stores the number and user id, syncs data in a way that
 * depends on the environment type, moves records to the new id when the account changed, and
 * returns the number to the caller.
 */
package com.allalia.fastrecord.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.LoginBinding;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.sync.RetrofitClient;
import app.sync.UserApi;
import app.util.AppConfig;

import com.allalia.fastrecord.model.User;
import com.allalia.fastrecord.model.UserResultBean;

import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 短信验证码登录：成功后与一键登录一样保存手机号和用户 id、取回账号数据，并以 resultCode 1 和 extra "result"（手机号）返回
 */
public final class LoginActivity extends BaseActivity {
    /**
     * Set in initView; every view access below goes through it.
     */
    public LoginBinding binding;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(com.allalia.fastrecord.R.string.login);
        binding.numberEdit.setHint(AppStrings.INSTANCE.getEnterPhoneHint());
        binding.codeEdit.setHint(AppStrings.INSTANCE.getEnterCodeHint());
        binding.getCodeButton.setOnClickListener(v -> requestCode());
        binding.loginButton.setOnClickListener(v -> login());
    }

    /**
     * Returns null after a toast unless the trimmed text is exactly 11 digits: " 13500000006 "
     * passes, a 10-digit number fails.
     */
    public final String mobile() {
        String mobile = binding.numberEdit.getText().toString().trim();
        if (mobile.length() != 11 || !TextUtils.isDigitsOnly(mobile)) {
            Toast.makeText(this, AppStrings.INSTANCE.getPhoneInvalid(), Toast.LENGTH_SHORT).show();
            return null;
        }
        return mobile;
    }

    public final void requestCode() {
        String mobile = mobile();
        if (mobile == null) {
            return;
        }
        // Sent with the current user id; the toast follows at once, and no result of the request
        // is checked.
        RecordSyncService.instance.getLoginCode(FamilyStore.INSTANCE.getUserId(), mobile);
        Toast.makeText(this, AppStrings.INSTANCE.getSmsSent(), Toast.LENGTH_SHORT).show();
    }

    public final void login() {
        // The number is checked before the code, so a bad number is reported even when the code is
        // also empty.
        String mobile = mobile();
        String code = binding.codeEdit.getText().toString().trim();
        if (mobile == null) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, AppStrings.INSTANCE.getEnterCodeHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.INSTANCE.createService(UserApi.class)
                .loginByCode(FamilyStore.INSTANCE.getUserId(), mobile, code)
                .enqueue(new Callback<UserResultBean>() {
                    @Override
                    public void onFailure(Call<UserResultBean> call, Throwable t) {
                        // Any transport failure is reported as network unavailable.
                        Toast.makeText(LoginActivity.this, AppStrings.INSTANCE.getNetworkUnavailable(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<UserResultBean> call, Response<UserResultBean> response) {
                        // A missing body, a missing user, or a user without a mobile number counts
                        // as a failed login.
                        UserResultBean bean = response.body();
                        User user = bean == null ? null : bean.getUser();
                        if (user == null || TextUtils.isEmpty(user.getMobile())) {
                            Toast.makeText(LoginActivity.this, AppStrings.INSTANCE.getLoginFailed(), Toast.LENGTH_SHORT).show();
                        } else if (user.getAllowLogin() == 1) {
                            Toast.makeText(LoginActivity.this, AppStrings.INSTANCE.getLoginNotAllowed(), Toast.LENGTH_SHORT).show();
                            AppPrefs.INSTANCE.setNotAllowLogin(true);
                        } else {
                            loggedIn(user);
                        }
                    }
                });
    }

    public final void loggedIn(User user) {
        AppPrefs.INSTANCE.setMobile(user.getMobile());
        AppPrefs.INSTANCE.setLoginMobile(user.getMobile());
        // The old id is read before it is overwritten, so the comparison and updateUserId below
        // can see both ids.
        String oldUserId = AppPrefs.INSTANCE.getUserId();
        AppPrefs.INSTANCE.setUserId(user.getId());
        // Environment type 2 syncs the login and records the upload time; any other type uploads
        // local data instead.
        if (AppConfig.INSTANCE.getEnvType() == 2) {
            RecordSyncService.instance.syncLogin();
            // Milliseconds divided by 1000 give Unix seconds, stored as an int.
            AppPrefs.INSTANCE.setUploadDbTime((int) (new Date().getTime() / 1000));
        } else {
            DataSyncManager.instance.uploadData();
        }
        // Only a different account rebinds local records, moves server records from the old id and
        // resets the backup name; signing in again as the same user skips all three.
        // Objects.equals also handles a null old id.
        if (!Objects.equals(user.getId(), oldUserId)) {
            DataSyncManager.instance.bindUserIds();
            RecordSyncService.instance.updateUserId(oldUserId, user.getId());
            FamilyStore.INSTANCE.resetBackupName();
        }
        Toast.makeText(this, AppStrings.INSTANCE.getLoginSuccess(), Toast.LENGTH_SHORT).show();
        // Result code 1 tells the caller that the login succeeded, and the "result" extra carries
        // the mobile number.
        setResult(1, new Intent().putExtra("result", user.getMobile()));
        finish();
    }
}
