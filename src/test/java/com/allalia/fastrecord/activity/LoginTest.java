/*
 * Robolectric tests of the login flows against the StubServer that TestServer.start() returns,
 * checked through AppPrefs, LoginStatus and the login screens. deviceNumber gives the shadow phone
 * its own number; OneKeyLoginActivity logs in with that number, and without one it starts
 * LoginActivity for an SMS code and waits for its result. Each test closes TestServer in @After,
 * and the last one also puts the version file and environment type back in a finally block.
 */
package com.allalia.fastrecord.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import app.addbill.MineFragment;
import app.backup.LoginStatus;
import app.backup.PrefsCache;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.RecordSyncService;
import app.testing.TestServer;
import app.util.AppConfig;

import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Bill;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** One-key login, SMS code login, logout and quick re-login, and a blocked account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @After
    public void close() {
        TestServer.close();
    }

    /**
     * Grants READ_PHONE_STATE, which Android requires before the line number can be read, and sets
     * that number on the shadow TelephonyManager.
     */
    private static void deviceNumber(String number) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    @Test
    public void oneKeyLoginThenLogoutAndQuickReLogin() throws Exception {
        MainActivity activity = TestServer.launch();
        deviceNumber("13800000001");
        Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        // A one-key login needs no input, so the test only waits for the device number to appear
        // as the stored mobile.
        TestServer.await(() -> "13800000001".equals(AppPrefs.INSTANCE.getMobile()));
        // The number is also kept as the login mobile.
        assertEquals("13800000001", AppPrefs.INSTANCE.getLoginMobile());

        MineFragment mine = (MineFragment) activity.fragments.get(4);
        activity.viewPager.setCurrentItem(4);
        TestServer.await(() -> mine.getView() != null);
        // While logged in the Mine toolbar reads the Mine title, and logout switches it to the
        // not-logged-in title.
        assertEquals(AppStrings.INSTANCE.getMine(), mine.getBinding().mineToolbar.getTitle());
        mine.logout();
        assertFalse(LoginStatus.INSTANCE.isLoggedIn());
        assertEquals(AppStrings.INSTANCE.getNotLoggedIn(), mine.getBinding().mineToolbar.getTitle());
        // login() brings the logged-in state back at once, with no new screen opened.
        mine.login();
        assertTrue(LoginStatus.INSTANCE.isLoggedIn());
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerSent() throws Exception {
        StubServer server = TestServer.start();
        TestServer.launch();
        // A phone with no number of its own falls back to the code login and waits for its result.
        OneKeyLoginActivity oneKey = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // The test waits for the code screen to be started.
        TestServer.await(() -> shadowOf(oneKey).peekNextStartedActivity() != null);
        // The one-key screen stays open to take the code screen's result.
        assertFalse(oneKey.isFinishing());
        Intent asked = shadowOf(oneKey).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
        ((EditText) login.findViewById(R.id.et_number)).setText("13900000002");
        TestServer.tap(login.findViewById(R.id.get_code_btn));
        TestServer.await(() -> server.sentCode("13900000002") != null);
        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(server.sentCode("13900000002")) ? "111111" : "000000");
        TestServer.tap(login.findViewById(R.id.login_btn));
        TestServer.await(() -> AppStrings.INSTANCE.getLoginFailed().equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code leaves the stored mobile empty.
        assertEquals("a wrong code logs nobody in", "", AppPrefs.INSTANCE.getMobile());

        ((EditText) login.findViewById(R.id.et_code)).setText(server.sentCode("13900000002"));
        TestServer.tap(login.findViewById(R.id.login_btn));
        TestServer.await(() -> "13900000002".equals(AppPrefs.INSTANCE.getMobile()));
        // The two activities are built apart, so the code screen's result is handed to the one-key
        // screen by hand.
        shadowOf(oneKey).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The one-key screen's result view ends with the logged-in number.
        assertTrue(oneKey.resultView.getText().toString().endsWith("13900000002"));
    }

    @Test
    public void blockedAccountIsRefusedAndRemembered() throws Exception {
        TestServer.start().block("13700000003");
        TestServer.launch();
        deviceNumber("13700000003");
        Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        // The server refuses the number, and the app records that in the notAllowLogin preference.
        TestServer.await(() -> AppPrefs.INSTANCE.getNotAllowLogin());
        assertEquals("", AppPrefs.INSTANCE.getMobile());
    }

    /**
     * Builds an unsaved bill of 8 dated now, owned by the given user id.
     */
    private static Bill bill(String id, String userId) {
        Bill bill = new Bill();
        bill.setId(id);
        bill.setUserId(userId);
        bill.setMoney(8);
        bill.setBillDate(new Date());
        return bill;
    }

    @Test
    public void loginOnASecondPhoneTakesTheAccountsIdAndData() throws Exception {
        // The version file in the bucket switches the app to the server's account data.
        String versionFile = "app/fast_record_version.json";
        TestServer.start();
        // Writes the version file, whose saveMySQL value is 2, into the bucket.
        AppConfig.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.INSTANCE.getBucketName(), versionFile,
                "{\"versionCode\":0,\"versionName\":\"0\",\"openDownload\":0,\"url\":\"\",\"saveMySQL\":2}".getBytes(StandardCharsets.UTF_8)));
        try {
            TestServer.launch();
            // Waits for the app to read that file and switch its environment type to 2.
            TestServer.await(() -> AppConfig.INSTANCE.getEnvType() == 2);
            String account = FamilyStore.INSTANCE.getUserId();
            deviceNumber("13600000007");
            Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
            TestServer.await(() -> "13600000007".equals(AppPrefs.INSTANCE.getMobile()));
            // A bill from the first phone is saved under the logged-in account through the sync
            // service.
            RecordSyncService.instance.saveBill(bill("from-first-phone", account));

            // The second phone has its own id and a bill of its own before logging in.
            try (Realm realm = Realm.getDefaultInstance()) {
                // Wiping Realm and the prefs cache makes the app look new, so getUserId gives a
                // fresh local id.
                realm.executeTransaction(Realm::deleteAll);
                PrefsCache.INSTANCE.clearAll();
                String local = FamilyStore.INSTANCE.getUserId();
                realm.executeTransaction(r -> r.insert(bill("from-second-phone", local)));
            }
            Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
            // The login is done once two bills, the server's and the second phone's own, carry the
            // account id.
            TestServer.await(() -> {
                try (Realm realm = Realm.getDefaultInstance()) {
                    return realm.where(Bill.class).equalTo("userId", account).findAll().size() == 2;
                }
            });
            // The stored user id is now the account's, not the second phone's.
            assertEquals(account, AppPrefs.INSTANCE.getUserId());
        } finally {
            // Runs even on failure so later tests do not see the version file or environment type
            // 2.
            AppConfig.INSTANCE.getOssClient().deleteObject(new DeleteObjectRequest(AppConfig.INSTANCE.getBucketName(), versionFile));
            AppConfig.INSTANCE.setEnvType(1);
        }
    }
}
