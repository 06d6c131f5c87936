/*
 * Tests two flows. MyMessageReceiver turns a pushed message into a notification whose tap intent
 * opens MainActivity. MainActivity and UpdateManager run the patch and version checks. The update
 * test writes version JSON and an APK into the bucket through the app's own OSS client, calls
 * checkUpdate, and watches toasts and dialog buttons. The two findButton overloads search each
 * showing dialog's view tree depth-first for a button with the given text. The version steps must
 * run in order, because the skip version stored by one step decides what the next check reports.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;

import app.testing.TestServer;
import app.util.AppConfig;

import com.alibaba.sdk.android.push.PushMessages;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.push.MyMessageReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

/** A pushed message becomes a notification; the update check offers a newer version. */
@RunWith(RobolectricTestRunner.class)
public class NotifyAndUpdateTest {
    @After
    public void close() {
        // Destroys the activities that launch() created and empties the cached family, so the next
        // test starts fresh.
        TestServer.close();
    }

    @Test
    public void pushedMessageIsNotifiedAndOpensItsPage() {
        Context app = RuntimeEnvironment.getApplication();
        // The intent carries the push action with title and content extras, the shape the receiver
        // reads.
        Intent message = new Intent(PushMessages.ACTION_MESSAGE)
                .putExtra(PushMessages.EXTRA_TITLE, "提醒").putExtra(PushMessages.EXTRA_CONTENT, "记得记账");
        // onReceive is called directly, with no broadcast dispatch.
        new MyMessageReceiver().onReceive(app, message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is the one from this message.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("记得记账", shadowOf(notification).getContentText().toString());
        ShadowPendingIntent tap = shadowOf(notification.contentIntent);
        assertEquals(MainActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        // The default of -1 makes a missing "message" extra fail instead of passing as 0.
        assertEquals(0, tap.getSavedIntent().getIntExtra("message", -1));
    }

    @Test
    public void newerVersionIsOfferedSkippedOrDownloadedAndPatchesAreQueriedTwentyTimesADay() throws Exception {
        MainActivity activity = TestServer.launch();
        // The start's own patch query is the first of the day; 20 from an earlier day count again from 1.
        TestServer.await(() -> AppPrefs.INSTANCE.getUpdateSearchNum() == 1);
        // A count of 20 on a past date still starts a new day, so checkPatch resets the count and
        // this query is number 1.
        AppPrefs.INSTANCE.setUpdateSearchDate("2000-01-01");
        AppPrefs.INSTANCE.setUpdateSearchNum(20);
        activity.checkPatch();
        assertEquals(1, AppPrefs.INSTANCE.getUpdateSearchNum());
        // With 20 queries already made today, the next checkPatch leaves the count at 20.
        AppPrefs.INSTANCE.setUpdateSearchNum(20);
        activity.checkPatch();
        assertEquals(20, AppPrefs.INSTANCE.getUpdateSearchNum());

        // The manager is built on the launched activity, which hosts its dialogs and toasts.
        UpdateManager manager = new UpdateManager(activity);
        // The installed version (the manifest's 1) is not offered again.
        putObject("app/fast_record_version.json", "{\"versionCode\":1,\"versionName\":\"1.0\",\"openDownload\":1,\"url\":\"\",\"saveMySQL\":1}");
        // Clearing earlier toasts makes the wait below match only this check's toast.
        ShadowToast.reset();
        manager.checkUpdate(true);
        TestServer.await(() -> AppStrings.alreadyLatest.equals(ShadowToast.getTextOfLatestToast()));
        // With no newer version, no offer dialog with a skip button is shown.
        assertNull(findButton(AppStrings.skipUpdate));
        // Version 999 is above the installed 1, so it is offered.
        putObject("app/fast_record_version.json", "{\"versionCode\":999,\"versionName\":\"9.9\",\"openDownload\":1,\"url\":\"\",\"saveMySQL\":1}");
        manager.checkUpdate(true);
        TestServer.await(() -> findButton(AppStrings.skipUpdate) != null);
        TestServer.tap(findButton(AppStrings.skipUpdate));
        // Tapping skip stores the offered versionCode as the skip version.
        assertEquals(999, AppPrefs.INSTANCE.getSkipVersion());
        ShadowToast.reset();
        // The same 999 is now treated as the latest.
        manager.checkUpdate(true);
        TestServer.await(() -> AppStrings.alreadyLatest.equals(ShadowToast.getTextOfLatestToast()));

        // Version 1000 is above the skipped 999, so it is offered again.
        putObject("app/fast_record_version.json", "{\"versionCode\":1000,\"versionName\":\"10.0\",\"openDownload\":1,\"url\":\"\",\"saveMySQL\":1}");
        // The APK body is the 9 bytes of "apk bytes", which is the length checked after the
        // download.
        putObject("app/fast_record.apk", "apk bytes");
        // External storage is marked mounted so the download folder under external files is
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        manager.checkUpdate(false);
        TestServer.await(() -> findButton(AppStrings.update) != null);
        TestServer.tap(findButton(AppStrings.update));
        // The saved file name is the versionName, 10.0, plus ".apk", in the app's external
        // Downloads folder.
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "10.0.apk");
        // The file must exist and hold all 9 bytes, so the download has finished writing.
        TestServer.await(() -> apk.exists() && apk.length() == 9);
    }

    /**
     * The app's configured client and bucket are used, so the object lands where the app reads it.
     */
    private static void putObject(String key, String content) throws Exception {
        AppConfig.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.INSTANCE.getBucketName(),
                key, content.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Skips dialogs that are no longer showing and returns the first match, or null when none has
     * the text.
     */
    private static Button findButton(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                Button button = findButton(dialog.getWindow().getDecorView(), text);
                if (button != null) return button;
            }
        }
        return null;
    }

    private static Button findButton(android.view.View view, String text) {
        // contentEquals compares the button's CharSequence text by content, so spanned text still
        // matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
