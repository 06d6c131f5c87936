/*
 * Checks that a backup made on one install restores the database and settings on another, using
 * the local stub server started through TestServer as the object store. The first test saves a
 * bill and two preferences. A scheduled backup run while the server is down keeps the changed
 * flag, and the next run uploads. Local data and preferences are then wiped back to a logged-in
 * install with an older upload time, and the restore prompt on MainActivity is confirmed, first
 * with the database object present and then with it deleted. The second test checks which personal
 * journal files a launch uploads.
 */
package app.backup;

import static app.testing.TestServer.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.testing.TestServer;

import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.model.Bill;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The database and the settings backed up from one install come back in another. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @After
    public void close() {
        // TestServer.close destroys every activity that launch() built and clears
        // FamilyStore.members; it leaves the stub server running.
        TestServer.close();
    }

    @Test
    public void backupFromOnePhoneIsRestoredOnAnother() throws Exception {
        TestServer.launch();
        // The object key asserted after the upload contains this same mobile number.
        AppPrefs.INSTANCE.setMobile("13600000004");
        AppPrefs.INSTANCE.setNickName("备份者");
        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = new Bill();
            bill.setId("backed-up");
            bill.setMoney(42);
            realm.executeTransaction(r -> r.insert(bill));
        }
        // The flag is set so the scheduled backup has a change to upload.
        AppPrefs.INSTANCE.setDbDataChanged(true);
        TestServer.stop();
        // The server is stopped, so this upload fails.
        BackupManager.INSTANCE.runScheduledBackup();
        TestServer.start();
        // The flag survives the failure, so the next scheduled run uploads again.
        assertTrue("a failed upload is tried again", AppPrefs.INSTANCE.getDbDataChanged());
        BackupManager.INSTANCE.runScheduledBackup();
        assertTrue(OssObjectStore.INSTANCE.exists("db/13600000004/FastRecord.realm"));
        // The stored upload time must exceed 1, the time given to the second install below, so the
        // server copy counts as newer.
        assertTrue(BackupManager.INSTANCE.fetchUploadTime().getUploadTime() > 1);

        // Another phone, set up earlier and logged in to the same account, with an older upload time.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        // Preferences are cleared and only the first-run and account values are put back, so
        // launch goes straight to the upload-time comparison.
        PrefsCache.INSTANCE.clearAll();
        AppPrefs.INSTANCE.setAgreePrivacy(true);
        AppPrefs.INSTANCE.setInitFamily(true);
        AppPrefs.INSTANCE.setMobile("13600000004");
        AppPrefs.INSTANCE.setUploadDbTime(1);
        // With no bills left locally, any bill seen later must come from the download.
        assertEquals(0, count(Bill.class));

        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> TestServer.button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()) != null);
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()));
        // Both the bill and the nickname come back, so the restore covers the database and the
        // settings.
        TestServer.await(() -> count(Bill.class) == 1 && "备份者".equals(AppPrefs.INSTANCE.getNickName()));
        // The restore ends by starting MainActivity again; getNextStartedActivity also removes
        // that intent from the queue.
        assertEquals("com.allalia.fastrecord.activity.MainActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // With no database left to download, the restore says it failed and the app is not restarted.
        OssObjectStore.INSTANCE.delete("db/13600000004/FastRecord.realm");
        // The older time is set again so the prompt appears a second time.
        AppPrefs.INSTANCE.setUploadDbTime(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> TestServer.button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()) != null);
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()));
        TestServer.await(() -> AppStrings.fetchFailed.equals(ShadowToast.getTextOfLatestToast()));
        // The earlier start intent was already taken, so null means this failed restore started
        // nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void earlierJournalsAreUploadedAtStartButNotTheCurrentOne() throws Exception {
        // Journals live in the personal folder under the app's files directory.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "personal");
        dir.mkdirs();
        Files.write(new File(dir, "user-1.txt").toPath(), "{\"memo\":\"早餐\"}\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "user-2.txt").toPath(), "{\"memo\":\"午餐\"}\n".getBytes(StandardCharsets.UTF_8));
        // user-2.txt is named the current journal, so launch must leave it local.
        AppPrefs.INSTANCE.setLocalStorageFileName("user-2.txt");
        TestServer.launch();
        // The upload runs in the background during launch, so the test polls for the object.
        TestServer.await(() -> OssObjectStore.INSTANCE.exists("userData/personal/user-1.txt"));
        assertTrue(ObjectStore.INSTANCE.readText("userData/personal/user-1.txt").contains("早餐"));
        assertFalse(OssObjectStore.INSTANCE.exists("userData/personal/user-2.txt"));
    }
}
