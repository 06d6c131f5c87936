package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.testing.TestServer;

import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.model.Bill;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The database and the settings backed up from one install come back in another. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    @After
    public void close() {
        TestServer.close();
    }

    private static long bills() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Bill.class).findAll().size();
        }
    }

    @Test
    public void backupFromOnePhoneIsRestoredOnAnother() throws Exception {
        TestServer.launch();
        AppPrefs.INSTANCE.setMobile("13600000004");
        AppPrefs.INSTANCE.setNickName("备份者");
        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = new Bill();
            bill.setId("backed-up");
            bill.setMoney(42);
            realm.executeTransaction(r -> r.insert(bill));
        }
        AppPrefs.INSTANCE.setDbDataChanged(true);
        BackupManager.INSTANCE.runScheduledBackup();
        assertTrue(OssObjectStore.INSTANCE.exists("db/13600000004/FastRecord.realm"));
        assertTrue(BackupManager.INSTANCE.fetchUploadTime().getUploadTime() > 1);

        // Another phone, set up earlier and logged in to the same account, with an older upload time.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
        PrefsCache.INSTANCE.clearAll();
        AppPrefs.INSTANCE.setAgreePrivacy(true);
        AppPrefs.INSTANCE.setInitFamily(true);
        AppPrefs.INSTANCE.setMobile("13600000004");
        AppPrefs.INSTANCE.setUploadDbTime(1);
        assertEquals(0, bills());

        Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.await(() -> button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()) != null);
        button(AppStrings.INSTANCE.getDataUpdateAsk(), AppStrings.INSTANCE.getConfirm()).performClick();
        TestServer.await(() -> bills() == 1 && "备份者".equals(AppPrefs.INSTANCE.getNickName()));
        assertEquals("com.allalia.fastrecord.activity.MainActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The button with this text in the dialog that shows the message. */
    private static Button button(String message, String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && find(root, message, TextView.class) != null) {
                return (Button) find(root, text, Button.class);
            }
        }
        return null;
    }

    private static View find(View view, String text, Class<? extends TextView> type) {
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
