/*
 * Robolectric tests of the bill pages and the activities they open. Each test launches the app
 * against the test server, drives the tabbed bill fragments or a bill activity, and checks Realm
 * rows, list sizes, chart slices, toasts or started intents. Scenes are often set by inserting
 * rows straight into Realm, and TestServer.await polls until background work has landed. close
 * runs after each test.
 */
package app.addbill;

import static app.testing.TestServer.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.testing.TestServer;
import app.util.DateUtils;

import com.allalia.fastrecord.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.allalia.fastrecord.activity.BillHistoryActivity;
import com.allalia.fastrecord.activity.EditBillActivity;
import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.activity.MultiChartActivity;
import com.allalia.fastrecord.activity.OneKeyLoginActivity;
import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.BillStatistic;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @After
    public void close() {
        // Runs after every test, passed or failed, so the next test starts its own launch.
        TestServer.close();
    }

    @Test
    public void typedBillIsSavedAndCountedOnTheFlowPage() throws Exception {
        MainActivity activity = TestServer.launch();
        BillTabFragment tab = (BillTabFragment) activity.fragments.get(0);
        // Page 1 is typed entry; the wait for page 2's view makes sure the neighbouring page the
        // test checks later exists.
        tab.binding.viewPager.setCurrentItem(1);
        TestServer.await(() -> tab.fragments.get(2).getView() != null);
        View page = tab.fragments.get(1).getView();

        // The first tap has neither money nor memo and the second has only a memo; neither writes
        // a bill.
        TestServer.tap(page.findViewById(R.id.save_text_view));
        ((EditText) page.findViewById(R.id.memo_edit_text)).setText("午餐");
        TestServer.tap(page.findViewById(R.id.save_text_view));
        assertEquals("nothing is saved without money", 0, count(Bill.class));
        // Cleared so that the next assertion reads the toast of the following tap only.
        ShadowToast.reset();
        ((EditText) page.findViewById(R.id.money_edit_text)).setText(".");
        TestServer.tap(page.findViewById(R.id.save_text_view));
        assertEquals("a lone point is no amount", AppStrings.enterAmountHint, ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.money_edit_text)).setText("");

        // The money field takes numbers only: the typed 元 is refused.
        ((EditText) page.findViewById(R.id.money_edit_text)).append("25.5元");
        TestServer.tap(page.findViewById(R.id.save_text_view));
        // Waits for both the stored row and the cleared money field, which together mark the save
        // as complete.
        TestServer.await(() -> count(Bill.class) == 1 && ((EditText) page.findViewById(R.id.money_edit_text)).length() == 0);
        try (Realm realm = Realm.getDefaultInstance()) {
            Bill bill = realm.where(Bill.class).findFirst();
            assertEquals(25.5, bill.getMoney(), 0);
            assertEquals("午餐", bill.getMemo());
        }
        // The neighbouring 拍拍记 page offers the new bill at once.
        RecyclerView offered = tab.fragments.get(2).getView().findViewById(R.id.today_add_list);
        // The photo page list gains the saved bill without a manual reload.
        TestServer.await(() -> offered.getChildCount() == 1);

        tab.binding.viewPager.setCurrentItem(3);
        TestServer.await(() -> tab.fragments.get(3).getView() != null);
        View flow = tab.fragments.get(3).getView();
        TestServer.await(() -> ((TextView) flow.findViewById(R.id.income_pay)).getText().toString().contains("25.5"));
        // The flow page's fab sends the pager back to the typed-entry page.
        TestServer.tap(flow.findViewById(R.id.bill_water_fab));
        TestServer.await(() -> tab.binding.viewPager.getCurrentItem() == 1);
    }

    @Test
    public void billOpenedFromTheFlowPageIsEditedThenDeletedAfterAConfirm() throws Exception {
        MainActivity activity = TestServer.launch();
        BillTabFragment tab = (BillTabFragment) activity.fragments.get(0);
        tab.binding.viewPager.setCurrentItem(3);
        TestServer.await(() -> tab.fragments.get(3).getView() != null);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Inserted straight into Realm, so the page only shows it after reloadData.
            Bill bill = bill("edit-me", "餐饮", 0, 10, new Date());
            bill.setMemo("早餐");
            realm.executeTransaction(r -> r.insert(bill));
        }
        // A pull on the page shows the bill.
        ((BillStatisticsFragment) tab.fragments.get(3)).reloadData();
        RecyclerView flow = tab.fragments.get(3).getView().findViewById(R.id.bill_recycler_view);
        TestServer.await(() -> flow.getChildCount() == 1);
        PieChart chart = tab.fragments.get(4).getView().findViewById(R.id.pie_chart);
        // The chart on page 4 already counts the inserted 10.
        assertEquals(10f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0);
        TestServer.tap(flow.getChildAt(0));
        // Robolectric records started activities instead of running them, so the captured intent
        // is used to build EditBillActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditBillActivity edit = Robolectric.buildActivity(EditBillActivity.class, intent).setup().get();
        assertEquals("早餐", ((EditText) edit.findViewById(R.id.detail_memo_edit_text)).getText().toString());
        ((EditText) edit.findViewById(R.id.detail_money_edit_text)).getText().clear();
        ((EditText) edit.findViewById(R.id.detail_money_edit_text)).append("十二12块");
        // The mixed text in the money field is saved as 12, as the next check shows.
        TestServer.tap(edit.findViewById(R.id.save_text_view));
        TestServer.await(edit::isFinishing);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(12, realm.where(Bill.class).equalTo("id", "edit-me").findFirst().getMoney(), 0);
        }
        // The neighbouring chart sums the edited bill again.
        assertEquals(12f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0);

        // A second instance built from the same intent exercises delete.
        EditBillActivity delete = Robolectric.buildActivity(EditBillActivity.class, intent).setup().get();
        shadowOf(delete).clickMenuItem(R.id.delete_bill);
        // The menu click only opens the confirm dialog; the bill stays until OK is pressed.
        assertEquals(1, count(Bill.class));
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDeleteBillConfirm(), delete.getString(android.R.string.ok)));
        TestServer.await(() -> count(Bill.class) == 0 && delete.isFinishing());
    }

    /**
     * Builds a detached Bill with only id, category, type, money and date set. Type 0 bills count
     * in the expense chart below and the type 1 bill does not.
     */
    private static Bill bill(String id, String category, int type, double money, Date date) {
        Bill bill = new Bill();
        bill.setId(id);
        bill.setCategory(category);
        bill.setType(type);
        bill.setMoney(money);
        bill.setBillDate(date);
        return bill;
    }

    @Test
    public void chartHasOneSliceAnExpenseCategoryOfThisMonth() throws Exception {
        MainActivity activity = TestServer.launch();
        List<String> categories = FamilyStore.INSTANCE.loadCategoryNames();
        Date now = new Date();
        String member = FamilyStore.INSTANCE.getMemberNames().get(0);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Three expenses this month in two categories: 10 + 5 = 15 for the first and 7 for
                // the second.
                for (Bill bill : List.of(bill("a", categories.get(0), 0, 10, now), bill("b", categories.get(0), 0, 5, now),
                        bill("c", categories.get(1), 0, 7, now))) {
                    bill.setMember(member);
                    r.insert(bill);
                }
                // The income bill and the 40-day-old expense must not become slices.
                r.insert(bill("income", categories.get(2), 1, 100, now));
                // 40 days back is always outside the current month, whatever the month length.
                r.insert(bill("old", categories.get(2), 0, 9, new Date(now.getTime() - 40L * 86_400_000L)));
            });
        }
        BillTabFragment tab = (BillTabFragment) activity.fragments.get(0);
        tab.binding.viewPager.setCurrentItem(4);
        TestServer.await(() -> tab.fragments.get(4).getView() != null);
        BillChartFragment chartPage = (BillChartFragment) tab.fragments.get(4);
        chartPage.loadData();
        PieChart chart = chartPage.getView().findViewById(R.id.pie_chart);
        Map<String, Float> slices = new HashMap<>();
        for (PieEntry entry : chart.getData().getDataSet().getEntries()) {
            slices.put(entry.getLabel(), entry.getValue());
        }
        assertEquals(Map.of(categories.get(0), 15f, categories.get(1), 7f), slices);

        // A long press on the chart opens this month's expenses per member.
        assertTrue(chart.isShown());
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, chart.getHeight() / 2f, 0));
        // Holding the press through one idle second outlasts the long-press timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiChartActivity.class.getName(), opened.getComponent().getClassName());
        MultiChartActivity members = Robolectric.buildActivity(MultiChartActivity.class, opened).setup().get();
        PieEntry slice = members.buildChartData().getDataSet().getEntries().get(0);
        // Only the three member-tagged bills reach this chart, and they sum to 10 + 5 + 7 = 22.
        assertEquals(member + " 22.0", slice.getLabel() + " " + slice.getValue());
    }

    @Test
    public void historyShowsTheBillsOfTheChosenMonth() throws Exception {
        TestServer.launch();
        Date now = new Date();
        // The 15th at noon of this month, minus one month, always falls in the previous month.
        Date lastMonth = DateUtils.INSTANCE.subtractOneMonth(DateUtils.INSTANCE.formatDate(now, "yyyy-MM") + "-15 12:00:00");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insert(bill("a", "餐饮", 0, 10, now));
                r.insert(bill("b", "餐饮", 0, 5, now));
                r.insert(bill("old", "餐饮", 0, 9, lastMonth));
            });
        }
        BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.list_recycler);
        // Two bills belong to the current month; the previous month holds only "old".
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        TestServer.tap(history.findViewById(R.id.list_prev_month));
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(DateUtils.INSTANCE.formatDate(lastMonth, "yyyy-MM"),
                ((TextView) history.findViewById(R.id.list_month_text)).getText().toString());
    }

    private static void hear(AddOneBillFragment page, String words) {
        // Feeds the words as the speech result, as a "results" string list under request code 2.
        page.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra("results", new ArrayList<>(List.of(words))));
    }

    @Test
    public void voiceWordsFillMoneyAndMemoOnceLoggedIn() throws Exception {
        MainActivity activity = TestServer.launch();
        AppPrefs.INSTANCE.setVoiceRecordReminderNum(3);
        AddOneBillFragment add = (AddOneBillFragment) ((BillTabFragment) activity.fragments.get(0)).fragments.get(1);
        View page = add.getView();
        TestServer.tap(page.findViewById(R.id.voice_fab));
        // Without a mobile number, the voice button opens one-key login first.
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.INSTANCE.setMobile("13500000006");
        TestServer.tap(page.findViewById(R.id.voice_fab));
        assertEquals(BaiduASRDigitalDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Spoken Chinese amounts become digits: 25, then 10.5, then 200000; words without an
        // amount leave the money field empty.
        hear(add, "午饭二十五块");
        assertEquals("25", ((EditText) page.findViewById(R.id.money_edit_text)).getText().toString());
        assertEquals("午饭", ((EditText) page.findViewById(R.id.memo_edit_text)).getText().toString());
        hear(add, "早饭十元五");
        assertEquals("10.5", ((EditText) page.findViewById(R.id.money_edit_text)).getText().toString());
        hear(add, "车位二十万");
        assertEquals("200000", ((EditText) page.findViewById(R.id.money_edit_text)).getText().toString());
        hear(add, "打车");
        assertEquals("", ((EditText) page.findViewById(R.id.money_edit_text)).getText().toString());
    }

    @Test
    public void photoEntryStopsWhenUsedUpAndCheckedBillsAreSavedTogether() throws Exception {
        MainActivity activity = TestServer.launch();
        // Yesterday's bills are offered again on this page.
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        Bill breakfast = bill("a", "餐饮", 0, 10, yesterday);
        breakfast.setMemo("早餐");
        Bill metro = bill("b", "交通", 0, 5, yesterday);
        metro.setMemo("地铁");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insert(breakfast);
                r.insert(metro);
            });
        }
        BillTabFragment tab = (BillTabFragment) activity.fragments.get(0);
        tab.binding.viewPager.setCurrentItem(2);
        TestServer.await(() -> tab.fragments.get(2).getView() != null);
        AddTodayBillFragment photo = (AddTodayBillFragment) tab.fragments.get(2);
        View page = photo.getView();
        // With the camera not allowed, the photo button only shows the limit toast and starts
        // nothing.
        AppPrefs.INSTANCE.setCameraAllowUse(false);
        TestServer.tap(page.findViewById(R.id.photo_fab));
        assertEquals(AppStrings.INSTANCE.getPhotoLimitReached(), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        photo.loadData();
        RecyclerView list = page.findViewById(R.id.today_add_list);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Every listed row is saved as one new bill, added to the two inserted ones.
        int listed = list.getAdapter().getItemCount();
        CheckBox all = page.findViewById(R.id.add_today_check_box);
        all.setChecked(true);
        TestServer.tap(page.findViewById(R.id.today_save_text_view));
        // The checkbox clears once the save has finished.
        TestServer.await(() -> count(Bill.class) == 2 + listed && !all.isChecked());
        // The neighbouring 流水 page lists this month's bills, the saved ones with them.
        int earlier = DateUtils.INSTANCE.formatDate(yesterday, "yyyy-MM").equals(DateUtils.INSTANCE.formatNow("yyyy-MM")) ? 2 : 0;
        RecyclerView flow = tab.fragments.get(3).getView().findViewById(R.id.bill_recycler_view);
        // Yesterday's two bills count on this month's flow page only when yesterday was in the
        // current month, which is not the case on the 1st.
        TestServer.await(() -> flow.getAdapter().getItemCount() == listed + earlier);
    }

    /**
     * Returns the first tag whose text starts with the prefix, or null when none does; the waits
     * below use null for a tag that is not yet shown or is already deleted.
     */
    private static TextView tag(View page, String start) {
        ViewGroup tags = page.findViewById(R.id.money_tags);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().startsWith(start)) return (TextView) tags.getChildAt(i);
        }
        return null;
    }

    @Test
    public void tagsFillTheFieldsSetTheDefaultsAndALongPressDeletesOne() throws Exception {
        View first = ((BillTabFragment) TestServer.launch().fragments.get(0)).fragments.get(1).getView();
        // The same bill was counted last month; this month's save makes it a tag of this month again.
        BillStatistic lastMonth = new BillStatistic();
        // A statistic dated 40 days back with a count of 1, matching the money and memo saved
        // next.
        lastMonth.setId("last-month");
        lastMonth.setUserId(FamilyStore.INSTANCE.getUserId());
        lastMonth.setMoney(12);
        lastMonth.setMemo("豆浆");
        lastMonth.setCount(1);
        lastMonth.setMonthCount(1);
        lastMonth.setMonthBillDay(DateUtils.INSTANCE.toMonthBillDay(new Date(System.currentTimeMillis() - 40 * 86_400_000L)));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.insert(lastMonth));
        }
        ((EditText) first.findViewById(R.id.money_edit_text)).setText("12");
        ((EditText) first.findViewById(R.id.memo_edit_text)).setText("豆浆");
        TestServer.tap(first.findViewById(R.id.save_text_view));
        // The save updates that same statistic instead of adding a new one: still one row, now
        // with count 2.
        TestServer.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return count(BillStatistic.class) == 1 && realm.where(BillStatistic.class).findFirst().getCount() == 2;
            }
        });

        // The statistic is counted in the background; the next start offers it as a tag.
        MainActivity activity = TestServer.launch();
        View page = ((BillTabFragment) activity.fragments.get(0)).fragments.get(1).getView();
        EditText money = page.findViewById(R.id.money_edit_text);
        EditText memo = page.findViewById(R.id.memo_edit_text);
        // The tag shows money and memo joined by a dash.
        TestServer.await(() -> tag(page, "12—豆浆") != null);
        TestServer.tap(tag(page, "12—豆浆"));
        assertEquals("12", money.getText().toString());
        assertEquals("豆浆", memo.getText().toString());

        String category = FamilyStore.INSTANCE.loadCategoryNames().get(1);
        // The category tag opens a picker dialog; choosing the second category stores it as the
        // default and shows it at the end of the tag.
        TestServer.tap(tag(page, AppStrings.category + " → "));
        TestServer.tap(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), category, TextView.class));
        assertEquals(category, AppPrefs.INSTANCE.getCategory());
        assertTrue(tag(page, AppStrings.category + " → ").getText().toString().endsWith(category));

        // Waits until the server holds the statistic, so its removal on the server can be checked
        // after the delete.
        TestServer.await(() -> serverStatistics() == 1);
        tag(page, "12—豆浆").performLongClick();
        TestServer.tap(TestServer.button(AppStrings.deleteTagConfirm, activity.getString(android.R.string.ok)));
        // A long press plus the confirm removes the tag, the local row and the server copy.
        TestServer.await(() -> tag(page, "12—豆浆") == null && count(BillStatistic.class) == 0 && serverStatistics() == 0);
    }

    /** How many statistics the server keeps for this user. */
    private static int serverStatistics() {
        try {
            return RecordSyncService.userApi.getLoginData(FamilyStore.INSTANCE.getUserId()).execute().body().getBillStatistics().size();
        } catch (java.io.IOException e) {
            // The IO failure is rethrown unchecked, so callers need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void billScreenshotIsReadIntoRowsThatAreSaved() throws Exception {
        // Headless mode lets AWT draw the test image without a display.
        System.setProperty("java.awt.headless", "true");
        File image = File.createTempFile("screenshot", ".png");
        BufferedImage screenshot = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = screenshot.createGraphics();
        pen.fillRect(0, 0, 600, 300);
        pen.setColor(java.awt.Color.BLACK);
        pen.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 36));
        // Two lines with a name, each followed by a line with its amount, drawn large enough for
        // text recognition.
        pen.drawString("Coffee", 40, 60);
        pen.drawString("-25.00", 40, 120);
        pen.drawString("Taxi", 40, 180);
        pen.drawString("-18.50", 40, 240);
        ImageIO.write(screenshot, "png", image);

        MainActivity activity = TestServer.launch();
        BillTabFragment tab = (BillTabFragment) activity.fragments.get(0);
        tab.binding.viewPager.setCurrentItem(2);
        TestServer.await(() -> tab.fragments.get(2).getView() != null);
        AddTodayBillFragment photo = (AddTodayBillFragment) tab.fragments.get(2);
        TestServer.tap(photo.getView().findViewById(R.id.photo_fab));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        // Passes the image file's Uri as the picked image under request code 3.
        photo.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        RecyclerView list = photo.getView().findViewById(R.id.today_add_list);
        // One row is expected for each name-and-amount pair.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CheckBox all = photo.getView().findViewById(R.id.add_today_check_box);
        all.setChecked(true);
        TestServer.tap(photo.getView().findViewById(R.id.today_save_text_view));
        TestServer.await(() -> count(Bill.class) == 2 && !all.isChecked());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The "-18.50" line is stored as a positive 18.5 on the Taxi row.
            assertEquals(18.5, realm.where(Bill.class).equalTo("memo", "Taxi").findFirst().getMoney(), 0);
        }
    }
}
