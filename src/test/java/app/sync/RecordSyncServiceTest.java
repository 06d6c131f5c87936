/*
 * Tests RecordSyncService against the stub server. A saved bill comes back in the login data. A
 * save that fails, or gets an HTTP error status, is written to the personal journal. saveDailyData
 * puts a daily file in the bucket and keeps a local copy. The bill helper gives each test a bill
 * whose id comes from its user id, so each test can find its own record.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.backup.BackupManager;
import app.backup.ObjectStore;
import app.testing.TestServer;
import app.util.DateUtils;

import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.LoginResultBean;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RecordSyncServiceTest {
    private Bill bill(String userId) {
        Bill bill = new Bill();
        // The id becomes, for example, "offline-user-bill", the text the journal checks search
        // for.
        bill.setId(userId + "-bill");
        bill.setUserId(userId);
        bill.setMoney(12.5);
        bill.setMemo("早餐");
        bill.setBillDate(new Date());
        return bill;
    }

    @Test
    public void savedBillComesBackInLoginData() throws Exception {
        TestServer.start();
        RecordSyncService.instance.saveBill(bill("sync-user"));
        // The save runs asynchronously, so login data is polled until the one bill appears; a
        // failing call counts as not yet.
        TestServer.await(() -> {
            try {
                LoginResultBean data = RecordSyncService.userApi.getLoginData("sync-user").execute().body();
                return data != null && data.getBillList().size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        LoginResultBean data = RecordSyncService.userApi.getLoginData("sync-user").execute().body();
        // A delta of 0 demands an exact match; 12.5 is exactly representable as a double.
        assertEquals(12.5, data.getBillList().get(0).getMoney(), 0);
        assertEquals("早餐", data.getBillList().get(0).getMemo());
    }

    @Test
    public void failedCallIsKeptInThePersonalJournal() throws Exception {
        // With the server down, the save call fails.
        TestServer.stop();
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "personal");
        try {
            RecordSyncService.instance.saveBill(bill("offline-user"));
            // The test waits until the journal folder holds any file.
            TestServer.await(() -> dir.listFiles() != null && dir.listFiles().length > 0);
            String journal = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), "UTF-8");
            // The journal line records the bill id with isUpload false.
            assertTrue(journal, journal.contains("offline-user-bill") && journal.contains("\"isUpload\":false"));
        } finally {
            // The server is restarted even if the checks fail.
            TestServer.start();
        }
        // An HTTP error status from the server is kept the same way.
        new BillSaveCallback(bill("refused-user")).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        String journal = new String(Files.readAllBytes(dir.listFiles()[0].toPath()), "UTF-8");
        assertTrue(journal, journal.contains("refused-user-bill"));
    }

    @Test
    public void dailyFileReachesTheBucket() throws Exception {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // No wait follows, so the read below relies on the upload having finished when this call
        // returns.
        BackupManager.INSTANCE.saveDailyData("bill", "{\"memo\":\"午餐\"}");
        String key = "userData/daily/bill_" + DateUtils.INSTANCE.currentDate() + ".txt";
        assertEquals("{\"memo\":\"午餐\"}", ObjectStore.INSTANCE.readText(key));
        // A copy is also kept under the daily folder in the app's files directory.
        assertTrue(new File(context.getFilesDir(), "daily/bill_" + DateUtils.INSTANCE.currentDate() + ".txt").exists());
    }
}
