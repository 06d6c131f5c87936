package app.addbill;

import static app.testing.TestServer.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.DataSyncManager;
import app.testing.TestServer;
import app.util.DateUtils;
import app.util.DurationFormatter;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.EditStudyTimeActivity;
import com.allalia.fastrecord.activity.MainActivity;
import com.allalia.fastrecord.activity.PunchHistoryActivity;
import com.allalia.fastrecord.activity.StudyTimeHistoryActivity;
import com.allalia.fastrecord.activity.TodoHistoryActivity;
import com.allalia.fastrecord.model.Punch;
import com.allalia.fastrecord.model.StudyTime;
import com.allalia.fastrecord.model.Todo;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Todos, sleep punches and study sessions, each from its own tab. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Runs after every test, pairing with the TestServer.launch that each test calls first.
     */
    @After
    public void close() {
        TestServer.close();
    }

    @Test
    public void todoIsAddedListedHiddenAndKeptInHistory() throws Exception {
        MainActivity activity = TestServer.launch();
        TodoTabFragment tab = (TodoTabFragment) activity.fragments.get(1);
        tab.binding.todoViewPager.setCurrentItem(1);
        // The add page's view must exist before findViewById can be called on it, so the test
        // waits for it.
        TestServer.await(() -> tab.fragments.get(1).getView() != null);
        View add = tab.fragments.get(1).getView();
        TestServer.tap(add.findViewById(R.id.add_todo_save));
        // Counted right after the tap with no await: an empty content must not start any save at
        // all.
        assertEquals("empty content saves nothing", 0, count(Todo.class));

        String content = "月底前交清这个季度的水费和电费账单";
        ((EditText) add.findViewById(R.id.add_todo_content)).setText(content);
        TestServer.tap(add.findViewById(R.id.add_todo_save));
        // The real save is polled because the Realm write may land after the tap returns.
        TestServer.await(() -> count(Todo.class) == 1);
        TodoFragment list = (TodoFragment) tab.fragments.get(0);
        // The adapter can still be null before the list first loads, so both checks are needed.
        TestServer.await(() -> list.getBinding().todoRecyclerView.getAdapter() != null
                && list.getBinding().todoRecyclerView.getAdapter().getItemCount() == 1);

        RecyclerView rows = list.getBinding().todoRecyclerView;
        TestServer.await(() -> rows.getChildCount() == 1);
        TestServer.tap(rows.getChildAt(0).findViewById(R.id.todo_item_content));
        // Tapping the content text of the row shows the full string as the latest toast.
        assertEquals("a long text is shown whole", content, ShadowToast.getTextOfLatestToast());
        // Showing the list page again and tapping its FAB must switch the pager back to page 1.
        tab.binding.todoViewPager.setCurrentItem(0);
        TestServer.tap(list.getBinding().todoListFab);
        TestServer.await(() -> tab.binding.todoViewPager.getCurrentItem() == 1);
        // Tapping the row itself, not its text, opens the hide dialog. TestServer.button finds
        // that dialog by its message and the confirm label.
        TestServer.tap(rows.getChildAt(0));
        TestServer.tap(TestServer.button(AppStrings.hideTodoConfirm, AppStrings.INSTANCE.getConfirm()));
        TestServer.await(() -> AppStrings.INSTANCE.getHideSuccess().equals(ShadowToast.getTextOfLatestToast()));
        // loadVisibleTodos is called on every poll so that FamilyStore's cached list is reloaded
        // before it is checked for emptiness.
        TestServer.await(() -> { DataSyncManager.instance.loadVisibleTodos(); return FamilyStore.INSTANCE.getTodos().isEmpty(); });
        TestServer.tap(list.getBinding().todoHistoryImage);
        // The history screen is built from the intent MainActivity recorded when the history image
        // was tapped.
        TodoHistoryActivity history = Robolectric.buildActivity(TodoHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.list_recycler)).getAdapter().getItemCount());
        assertEquals(1, FamilyStore.INSTANCE.getDoneTodos().get(0).getHide());
    }

    /**
     * AppPrefs punch status works as a toggle. At 0, a save is a bedtime that creates a Punch and
     * sets the status to 1. At 1, a save is a wake-up that completes the Punch and resets the
     * status to 0.
     */
    @Test
    public void bedtimeThenWakeUpRecordsTheHoursSlept() throws Exception {
        MainActivity activity = TestServer.launch();
        // Index 2 of MainActivity's pager is the sleep tab. Its first inner fragment is the add
        // form.
        activity.viewPager.setCurrentItem(2);
        SleepTabFragment tab = (SleepTabFragment) activity.fragments.get(2);
        TestServer.await(() -> !tab.fragments.isEmpty());
        TestServer.await(() -> tab.fragments.get(0).getView() != null);
        AddSleepFragment sleep = (AddSleepFragment) tab.fragments.get(0);
        // Subtracts 86,400,000 ms (24 hours) from now, so the bedtimes below fall on the previous
        // calendar day.
        String yesterday = DateUtils.INSTANCE.formatDate(new Date(System.currentTimeMillis() - 86_400_000L), "yyyy-MM-dd");
        // The status is 1 but no Punch exists. The 07:00 save is therefore a wake-up with nothing
        // to complete, and it only resets the status.
        AppPrefs.INSTANCE.setPunchStatus(1);
        // The time is written straight into selectedDate in "yyyy-MM-dd HH:mm:ss" form, skipping
        // the picker.
        sleep.selectedDate = yesterday + " 07:00:00";
        sleep.validateAndSave();
        TestServer.await(() -> AppPrefs.INSTANCE.getPunchStatus() == 0);
        assertEquals("a wake-up with no bedtime stored adds nothing", 0, count(Punch.class));

        // A 10:00 bedtime shows a confirm dialog first, and no Punch exists until it is accepted.
        // Dismissing the dialog leaves the count at 0.
        sleep.selectedDate = yesterday + " 10:00:00";
        sleep.validateAndSave();
        assertNotNull("a daytime bedtime asks first", TestServer.button(AppStrings.INSTANCE.getEarlySleepConfirm(), activity.getString(android.R.string.ok)));
        assertEquals(0, count(Punch.class));
        ShadowDialog.getLatestDialog().dismiss();

        // A 22:30 bedtime is accepted without asking. It creates one Punch and sets the status to
        // 1.
        sleep.selectedDate = yesterday + " 22:30:00";
        sleep.validateAndSave();
        TestServer.await(() -> count(Punch.class) == 1 && AppPrefs.INSTANCE.getPunchStatus() == 1);

        // Today 06:30 completes the Punch: 22:30 to 06:30 is 8 hours, so sleepTime is 8.0 within
        // 0.001, with the memo and morning time set.
        sleep.selectedDate = DateUtils.INSTANCE.formatNow("yyyy-MM-dd") + " 06:30:00";
        sleep.validateAndSave();
        TestServer.await(() -> AppPrefs.INSTANCE.getPunchStatus() == 0);
        try (Realm realm = Realm.getDefaultInstance()) {
            Punch punch = realm.where(Punch.class).findFirst();
            assertEquals("早睡", punch.getMemo());
            assertEquals(8.0, punch.getSleepTime(), 0.001);
            assertNotNull(punch.getMorningPunch());
        }
        // With a single 8-hour record, the average shown on the second sleep page ends in "8".
        tab.binding.sleepViewPager.setCurrentItem(1);
        TestServer.await(() -> tab.fragments.get(1).getView() != null);
        TextView average = tab.fragments.get(1).getView().findViewById(R.id.sleep_time_average_text_view);
        TestServer.await(() -> average.getText().toString().endsWith("8"));
    }

    /**
     * Starts a session one hour back, pauses it, backdates the pause by ten minutes, resumes, then
     * ends it now. Run time and pause time are stored as separate fields.
     */
    @Test
    public void studySessionIsTimedPausedAndSaved() throws Exception {
        MainActivity activity = TestServer.launch();
        activity.viewPager.setCurrentItem(3);
        StudyTabFragment tab = (StudyTabFragment) activity.fragments.get(3);
        TestServer.await(() -> !tab.fragments.isEmpty());
        TestServer.await(() -> tab.fragments.get(0).getView() != null);
        AddOneStudyFragment study = (AddOneStudyFragment) tab.fragments.get(0);
        // The begin time is stored in AppPrefs. Only the first 16 characters ("yyyy-MM-dd HH:mm")
        // are compared, so the seconds of the two Date values don't matter.
        study.setBeginTime(new Date(System.currentTimeMillis() - 3_600_000L), false);
        assertEquals(DateUtils.INSTANCE.formatDate(new Date(System.currentTimeMillis() - 3_600_000L), "yyyy-MM-dd HH:mm"),
                AppPrefs.INSTANCE.getStudyStartTime().substring(0, 16));
        TextView timer = study.getView().findViewById(R.id.start_timing);
        // The timer text gains a line break once the session is running.
        TestServer.await(() -> timer.getText().toString().contains("\n"));
        // The first tap on the pause view starts a pause and stores its start time in AppPrefs.
        TestServer.tap(study.getView().findViewById(R.id.pause_timing_text_view));
        assertTrue(AppPrefs.INSTANCE.getStudyPauseStartTime().length() > 0);
        // Ten minutes of pause pass before the resume.
        AppPrefs.INSTANCE.setStudyPauseStartTime(DateUtils.INSTANCE.formatDate(new Date(System.currentTimeMillis() - 600_000L), "yyyy-MM-dd HH:mm:ss"));
        // The second tap resumes the session. The backdated pause start makes the pause about
        // 600,000 ms.
        TestServer.tap(study.getView().findViewById(R.id.pause_timing_text_view));
        // Setting an end time saves the session and clears the stored start time, which is what
        // the await checks.
        study.setEndTime(new Date());
        TestServer.await(() -> count(StudyTime.class) == 1 && AppPrefs.INSTANCE.getStudyStartTime().isEmpty());
        try (Realm realm = Realm.getDefaultInstance()) {
            StudyTime time = realm.where(StudyTime.class).findFirst();
            // continueTime is end minus start, about 3,600,000 ms, with the pause not subtracted.
            // pauseTime is about 600,000 ms. The member is the one selected in AppPrefs.
            assertEquals(3_600_000, time.getContinueTime(), 60_000);
            assertEquals(600_000, time.getPauseTime(), 2_000);
            assertEquals(AppPrefs.INSTANCE.getSelectedMember(), time.getMember());
        }
    }

    /**
     * Inserts a one-hour record directly, then changes its member in EditStudyTimeActivity. A
     * second instance opened for the same id deletes it through the menu after a confirm.
     */
    @Test
    public void studyRecordIsEditedThenDeletedAfterAConfirm() throws Exception {
        TestServer.launch();
        List<String> members = FamilyStore.INSTANCE.getMemberNames();
        try (Realm realm = Realm.getDefaultInstance()) {
            StudyTime time = new StudyTime();
            // The fixed id is what the activity's "id" extra and the later query both look up.
            time.setId("studied");
            time.setMember(members.get(0));
            time.setStartTime(new Date(System.currentTimeMillis() - 7_200_000L));
            time.setEndTime(new Date(System.currentTimeMillis() - 3_600_000L));
            realm.executeTransaction(r -> r.insert(time));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStudyTimeActivity.class).putExtra("id", "studied");
        EditStudyTimeActivity edit = Robolectric.buildActivity(EditStudyTimeActivity.class, intent).setup().get();
        // The member field reacts to a raw ACTION_UP touch event, which opens a dialog listing
        // member names.
        edit.findViewById(R.id.memberEdit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        TestServer.tap(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), members.get(1), TextView.class));
        String subject = ((EditText) edit.findViewById(R.id.subjectEdit)).getText().toString();
        // Choosing a member fills the subject field with that member's first subject.
        assertEquals(FamilyStore.INSTANCE.getSubjectNames(members.get(1)).get(0), subject);
        TestServer.tap(edit.findViewById(R.id.saveButton));
        TestServer.await(edit::isFinishing);
        try (Realm realm = Realm.getDefaultInstance()) {
            StudyTime time = realm.where(StudyTime.class).equalTo("id", "studied").findFirst();
            assertEquals(members.get(1), time.getMember());
            assertEquals(subject, time.getSubject());
            // 7,200,000 ms ago to 3,600,000 ms ago gives a continueTime of exactly 3,600,000.
            assertEquals(3_600_000, time.getContinueTime());
        }

        // A fresh activity built from the same intent loads the edited record for deletion.
        EditStudyTimeActivity delete = Robolectric.buildActivity(EditStudyTimeActivity.class, intent).setup().get();
        shadowOf(delete).clickMenuItem(R.id.delete_study_time);
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDeleteStudyTimeConfirm(), AppStrings.INSTANCE.getDelete()));
        // Both the empty table and the finishing activity are awaited, since the delete and finish
        // may happen after the tap.
        TestServer.await(() -> count(StudyTime.class) == 0 && delete.isFinishing());
    }

    /**
     * Builds an unsaved 8-hour Punch ending at the given morning, with the evening time set to 8 ×
     * 3,600,000 ms earlier.
     */
    private static Punch punch(String id, Date morning) {
        Punch punch = new Punch();
        punch.setId(id);
        punch.setMemo("早睡");
        punch.setEveningPunch(new Date(morning.getTime() - 8 * 3_600_000L));
        punch.setMorningPunch(morning);
        punch.setSleepTime(8);
        return punch;
    }

    @Test
    public void sleepHistoryShowsTheChosenMonthAndARecordIsDeletedAfterAConfirm() throws Exception {
        TestServer.launch();
        // Takes the 15th of the current month at 07:00 and moves back one month. Day 15 exists in
        // every month, so the date always lands in the previous month.
        Date lastMonth = DateUtils.INSTANCE.subtractOneMonth(DateUtils.INSTANCE.formatNow("yyyy-MM") + "-15 07:00:00");
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insert(punch("now", new Date()));
                r.insert(punch("before", lastMonth));
            });
        }
        // The punch history opens on the current month, so only "now" is listed.
        PunchHistoryActivity history = Robolectric.buildActivity(PunchHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // After prev is tapped, the view model's list must hold only the "before" record.
        TestServer.tap(history.findViewById(R.id.prev_month_button));
        TestServer.await(() -> history.getViewModel().getPunchList().getValue().size() == 1
                && "before".equals(history.getViewModel().getPunchList().getValue().get(0).getId()));
        TextView average = history.findViewById(R.id.average_sleep_text);
        // The average line begins with the shown month formatted as "M月".
        assertTrue(average.getText().toString().startsWith(DateUtils.INSTANCE.formatDate(lastMonth, "M月")));

        TestServer.await(() -> list.getChildCount() == 1);
        // Tapping the row opens a delete confirm. Accepting it leaves only the current month's
        // Punch, and a success toast is shown.
        TestServer.tap(list.getChildAt(0));
        TestServer.tap(TestServer.button(AppStrings.deleteSleepConfirm, AppStrings.INSTANCE.getConfirm()));
        TestServer.await(() -> count(Punch.class) == 1 && AppStrings.INSTANCE.getDeleteSuccess().equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The history total for a month is run time minus pauses. Example: the current session runs
     * 3,600,000 ms with a 1,800,000 ms pause and shows 1,800,000. Last month's 7,200,000 ms
     * session has no pause and shows 7,200,000.
     */
    @Test
    public void studyHistoryTotalsTheChosenMonthLessPauses() throws Exception {
        TestServer.launch();
        Date lastMonth = DateUtils.INSTANCE.subtractOneMonth(DateUtils.INSTANCE.formatNow("yyyy-MM") + "-15 09:00:00");
        try (Realm realm = Realm.getDefaultInstance()) {
            StudyTime now = new StudyTime();
            now.setId("now");
            now.setStartTime(new Date(System.currentTimeMillis() - 3_600_000L));
            now.setEndTime(new Date());
            now.setPauseTime(1_800_000);
            StudyTime before = new StudyTime();
            before.setId("before");
            before.setStartTime(lastMonth);
            before.setEndTime(new Date(lastMonth.getTime() + 7_200_000L));
            realm.executeTransaction(r -> {
                r.insert(now);
                r.insert(before);
            });
        }
        StudyTimeHistoryActivity history = Robolectric.buildActivity(StudyTimeHistoryActivity.class).setup().get();
        TextView summary = history.findViewById(R.id.list_summary_text);
        RecyclerView list = history.findViewById(R.id.list_recycler);
        // The adapter and summary are read with no await, so the first month is already filled in
        // after setup().
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(summary.getText().toString().endsWith(DurationFormatter.INSTANCE.formatMillisAsHours(1_800_000)));
        TestServer.tap(history.findViewById(R.id.list_prev_month));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(summary.getText().toString().endsWith(DurationFormatter.INSTANCE.formatMillisAsHours(7_200_000)));
    }

    /**
     * A begin time in the future is refused. A valid begin with sharing chosen schedules a
     * reminder alarm, and that broadcast posts a notification. An end before the begin is refused,
     * while a valid end saves the session with share set to 1.
     */
    @Test
    public void studyPickersRejectBadTimesAndTheReminderFollowsTheSession() throws Exception {
        MainActivity activity = TestServer.launch();
        activity.viewPager.setCurrentItem(3);
        StudyTabFragment tab = (StudyTabFragment) activity.fragments.get(3);
        TestServer.await(() -> !tab.fragments.isEmpty() && tab.fragments.get(0).getView() != null);
        AddOneStudyFragment study = (AddOneStudyFragment) tab.fragments.get(0);
        study.setBeginTime(new Date(System.currentTimeMillis() + 3_600_000L), false);
        assertEquals(AppStrings.INSTANCE.getStartAfterNowError(), ShadowToast.getTextOfLatestToast());
        // The refused begin leaves the stored start time empty.
        assertEquals("", AppPrefs.INSTANCE.getStudyStartTime());

        // Sharing is picked before the session starts and ends up as share == 1 on the saved
        // record.
        TestServer.tap(study.getView().findViewById(R.id.share_yes));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        study.setBeginTime(new Date(System.currentTimeMillis() - 3_600_000L), false);
        // The alarm's PendingIntent carries the reminder action string.
        assertEquals("com.fastrecord.studyReminder", shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getAction());
        // Sending that action by hand posts the reminder notification.
        activity.sendBroadcast(new Intent("com.fastrecord.studyReminder"));
        NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        TestServer.await(() -> !shadowOf(notices).getAllNotifications().isEmpty());
        // A tap on the reminder opens the study tab.
        assertEquals(3, shadowOf(shadowOf(notices).getAllNotifications().get(0).contentIntent).getSavedIntent().getIntExtra("message", -1));

        // An end two hours back is before the one-hour-back begin, so it is refused with an error
        // toast. By this point no alarm is still scheduled.
        study.setEndTime(new Date(System.currentTimeMillis() - 7_200_000L));
        assertEquals(AppStrings.INSTANCE.getStartAfterEndError(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        study.setEndTime(new Date());
        TestServer.await(() -> count(StudyTime.class) == 1 && AppPrefs.INSTANCE.getStudyStartTime().isEmpty());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(StudyTime.class).findFirst().getShare());
        }
    }

    /**
     * Builds a session that ends now and lasts the given hours. The member name doubles as the id,
     * so each member's record gets a distinct key.
     */
    private static StudyTime studied(String member, long hours) {
        StudyTime time = new StudyTime();
        time.setId(member);
        time.setMember(member);
        time.setSubject("语文");
        time.setStartTime(new Date(System.currentTimeMillis() - hours * 3_600_000L));
        time.setEndTime(new Date());
        return time;
    }

    /**
     * Opens the subject selector, then picks the member and the subject in turn. Each lookup uses
     * whichever dialog is latest at that moment.
     */
    private static void filter(View list, String member, String subject) {
        TestServer.tap(list.findViewById(R.id.select_subject_text_view));
        TestServer.tap(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), member, TextView.class));
        TestServer.tap(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), subject, TextView.class));
    }

    /**
     * Inserts sessions of 1 hour for member 1 and 2 hours for member 2, both ending now. The
     * filter narrows the list and both hour totals, and switching back to all members sums them.
     */
    @Test
    public void studyListIsFilteredByMemberWithTodayAndTotalHours() throws Exception {
        MainActivity activity = TestServer.launch();
        List<String> members = FamilyStore.INSTANCE.getMemberNames();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.insert(studied(members.get(1), 1));
                r.insert(studied(members.get(2), 2));
            });
        }
        activity.viewPager.setCurrentItem(3);
        StudyTabFragment tab = (StudyTabFragment) activity.fragments.get(3);
        TestServer.await(() -> tab.fragments.size() > 1);
        // Page 1 of the study tab's inner pager is the session list.
        tab.binding.viewPager.setCurrentItem(1);
        TestServer.await(() -> tab.fragments.get(1).getView() != null);
        View list = tab.fragments.get(1).getView();
        RecyclerView rows = list.findViewById(R.id.study_time_recycler_view);
        TextView total = list.findViewById(R.id.study_time_total_text_view);

        filter(list, members.get(2), AppStrings.all);
        // Only member 2's session matches, so both figures read 2h.
        TestServer.await(() -> rows.getAdapter().getItemCount() == 1 && total.getText().toString().endsWith("2h / 2h"));
        // The subject picker offered the chosen member's subjects, and the first of them is what a session records.
        List<String> subjects = FamilyStore.INSTANCE.getSubjectNames(members.get(2));
        assertNotNull(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), subjects.get(1), TextView.class));
        assertEquals(members.get(2) + "/" + subjects.get(0), AppPrefs.INSTANCE.getSelectedMember() + "/" + AppPrefs.INSTANCE.getSelectedSubject());
        // With all members and subjects selected, both rows are listed and 1 + 2 gives 3h for each
        // figure.
        filter(list, AppStrings.all, AppStrings.all);
        TestServer.await(() -> rows.getAdapter().getItemCount() == 2 && total.getText().toString().endsWith("3h / 3h"));
    }
}
