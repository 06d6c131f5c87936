/*
 * Tests the shared feed that SayViewModel loads for the first page of MainActivity's first tab.
 * Says, likes and comments are kept in monthly bucket files, one JSON entry per line, keyed by
 * currentYearMonth. The first test replays these files into a sorted list, drops deleted says, and
 * counts likes. It then publishes a say from AddBillSayActivity within the one-to-five bill limit,
 * and breaks a reload with a line that does not parse. The second test checks the offline toast at
 * launch, a like that counts only once, and a comment made through the row's dialogs. The say and
 * like helpers serialize with the app's timestamp Gson, so dates parse back the same way.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BillSayAdapter;
import app.addbill.BillSayFragment;
import app.addbill.BillTabFragment;
import app.backup.ObjectStore;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.sync.DataSyncManager;
import app.testing.TestServer;
import app.util.AppConfig;
import app.util.DateUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.AddBillSayActivity;
import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.Like;

import io.realm.Realm;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shared feed: says replayed from the bucket's monthly files, sorted; a published say of one to five bills joins them. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @After
    public void close() {
        TestServer.close();
    }

    private static String say(String id, String content, int day) {
        BigDataSay say = new BigDataSay();
        say.setId(id);
        say.setContent(content);
        // day is multiplied by a long, so the product is computed in long; day 2 gives a time two
        // days, 172,800,000 ms, before now.
        say.setCreateTime(new Date(System.currentTimeMillis() - day * 86_400_000L));
        return AppConfig.INSTANCE.getTimestampGson().toJson(say);
    }

    private static String like(String sayId) {
        Like like = new Like();
        like.setSayId(sayId);
        return AppConfig.INSTANCE.getTimestampGson().toJson(like);
    }

    @Test
    public void feedIsReplayedSortedAndAPublishedSayJoinsIt() throws Exception {
        MainActivity activity = TestServer.launch();
        // The page's own first load ends before the files are put, so the loads do not overlap.
        TestServer.await(() -> !AppPrefs.INSTANCE.getBillSayTime().isEmpty());
        String month = DateUtils.INSTANCE.currentYearMonth();
        BigDataSay removed = new BigDataSay();
        removed.setId("gone");
        // A later entry with the same id and deleted set to 1 removes the say "gone", leaving two
        // says after replay.
        removed.setDeleted(1);
        put("userData/say/bill_say_" + month + ".txt", say("old", "旧的一条", 2) + "\n" + say("new", "新的一条", 1) + "\n"
                + say("gone", "已删除", 1) + "\n" + AppConfig.INSTANCE.getTimestampGson().toJson(removed) + "\n");
        // Two likes for "old" give it a like count of 2.
        put("userData/say/bill_like_" + month + ".txt", like("old") + "\n" + like("old") + "\n");

        // The feed fragment is the first child fragment of the first tab fragment.
        BillSayFragment feed = (BillSayFragment) ((BillTabFragment) activity.fragments.get(0)).fragments.get(0);
        // A ViewModelProvider on the same fragment returns that fragment's existing instance, so
        // this list is the one the page shows.
        SayViewModel says = new ViewModelProvider(feed).get(SayViewModel.class);
        says.loadSays(activity, true, true);
        TestServer.await(() -> says.getSayList().getValue().size() == 2 && says.getSayList().getValue().get(0).getLikeNum() == 2);
        // Under these flags "old", the say with two likes, comes first even though it is older.
        assertEquals("old", says.getSayList().getValue().get(0).getId());
        says.loadSays(activity, false, false);
        // With both flags false, the newer say "new" leads.
        TestServer.await(() -> !says.getSayList().getValue().isEmpty() && "new".equals(says.getSayList().getValue().get(0).getId()));

        // An account number is set before publishing.
        AppPrefs.INSTANCE.setMobile("13500000005");
        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = new Bill();
            bill.setId("shared");
            bill.setMemo("晚餐");
            bill.setMoney(30);
            bill.setBillDate(new Date());
            realm.executeTransaction(r -> r.insert(bill));
        }
        // Reloading makes the newly inserted bill visible to the publish page's summary.
        DataSyncManager.instance.reloadAll();
        AddBillSayActivity publish = Robolectric.buildActivity(AddBillSayActivity.class).setup().get();
        BillSummaryViewModel summary = new ViewModelProvider(publish).get(BillSummaryViewModel.class);
        ((EditText) publish.findViewById(R.id.add_bill_say_edit)).setText("这个月吃得不错");
        TestServer.tap(publish.findViewById(R.id.add_bill_say_publish));
        // Publishing with no bill selected only shows the select-a-bill toast.
        assertEquals(AppStrings.INSTANCE.getSelectBillToShare(), ShadowToast.getTextOfLatestToast());
        Bill shared = null;
        for (Bill bill : summary.getSummaryBills().getValue()) {
            if ("shared".equals(bill.getId())) shared = bill;
        }
        // Six selected bills exceed the limit of five.
        summary.recordBills.getValue().addAll(Collections.nCopies(6, shared));
        TestServer.tap(publish.findViewById(R.id.add_bill_say_publish));
        assertEquals(AppStrings.INSTANCE.getShareLimit(), ShadowToast.getTextOfLatestToast());
        // Clearing indices 1 to 5 leaves one of the six copies.
        summary.recordBills.getValue().subList(1, 6).clear();
        TestServer.tap(publish.findViewById(R.id.add_bill_say_publish));
        // A successful publish appends the text to this month's say file and shows the success
        // toast.
        TestServer.await(() -> ObjectStore.INSTANCE.readText("userData/say/bill_say_" + month + ".txt").contains("这个月吃得不错")
                && AppStrings.INSTANCE.getPublishSuccess().equals(ShadowToast.getTextOfLatestToast()));
        says.loadSays(activity, false, true);
        // The list now holds old, new and the published say.
        TestServer.await(() -> says.getSayList().getValue().size() == 3);

        // A line that does not parse ends a reload: the loading popup closes and the list shown stays.
        put("userData/say/bill_comment_" + month + ".txt", "{\n");
        says.loadSays(activity, false, true);
        // The newest dialog is the loading popup that this reload just opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.await(() -> {
            // Each poll moves the main looper's clock forward by 500 ms, so a delayed close can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !loading.isShowing();
        });
        assertEquals(3, says.getSayList().getValue().size());
        // The comment file is emptied so the broken line is not read by later loads.
        put("userData/say/bill_comment_" + month + ".txt", "");
    }

    /**
     * Writes the content to the configured bucket through the app's OSS client.
     */
    private static void put(String key, String content) throws Exception {
        AppConfig.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.INSTANCE.getBucketName(), key,
                content.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void offlineFeedSaysSoAndASayIsLikedOnceAndCommented() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the app sees itself offline at launch.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity activity = TestServer.launch();
        assertTrue(ShadowToast.showedToast(AppStrings.INSTANCE.getNetworkUnavailable()));
        // The network is restored before the feed is loaded.
        shadowOf(network).setActiveNetworkInfo(online);
        String month = DateUtils.INSTANCE.currentYearMonth();
        put("userData/say/bill_say_" + month + ".txt", say("only", "唯一的一条", 1) + "\n");
        BillSayFragment feed = (BillSayFragment) ((BillTabFragment) activity.fragments.get(0)).fragments.get(0);
        SayViewModel says = new ViewModelProvider(feed).get(SayViewModel.class);
        says.loadSays(activity, true, true);
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ((BillTabFragment) activity.fragments.get(0)).binding.viewPager.setCurrentItem(0);
        TestServer.await(() -> list.getChildCount() == 1);
        BillSayAdapter.BillSayViewHolder row = (BillSayAdapter.BillSayViewHolder) list.getChildViewHolder(list.getChildAt(0));

        TestServer.tap(row.getLikeIcon());
        // The like shows as 1 and is appended to this month's like file.
        TestServer.await(() -> "1".contentEquals(row.getLikeNumView().getText())
                && ObjectStore.INSTANCE.readText("userData/say/bill_like_" + month + ".txt").contains("only"));
        TestServer.tap(row.getLikeIcon());
        // A second tap on the same say shows the already-liked toast and leaves the count at 1.
        assertEquals(AppStrings.INSTANCE.getAlreadyLiked(), ShadowToast.getTextOfLatestToast());
        assertEquals("1", row.getLikeNumView().getText().toString());

        TestServer.tap(row.getCommentIcon());
        // The comment icon opens a dialog whose tv_temp view opens the editor dialog.
        TestServer.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_temp));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("说得好");
        TestServer.tap(editor.findViewById(R.id.btn_finish));
        // Finishing the editor appends the comment to this month's comment file.
        TestServer.await(() -> ObjectStore.INSTANCE.readText("userData/say/bill_comment_" + month + ".txt").contains("说得好"));
    }
}
