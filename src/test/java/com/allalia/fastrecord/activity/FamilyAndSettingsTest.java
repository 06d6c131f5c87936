/*
 * Robolectric tests that drive the family, category, subject, settings and feedback screens
 * through their views, then check the result in Realm, AppPrefs, toasts or the object store. Every
 * test starts with TestServer.launch() and the @After hook calls TestServer.close(), so each runs
 * against freshly launched state; the counts used assume launch leaves four members and ten
 * categories. The helpers saveName and rename type a name and tap a save button, and first reads a
 * detached Realm copy that stays usable after its Realm closes. Checks that depend on a screen
 * finishing or on a stored change are made through TestServer.await with a condition, not a plain
 * assert.
 */
package com.allalia.fastrecord.activity;

import static app.testing.TestServer.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addbill.BillTabFragment;
import app.addbill.MineFragment;
import app.backup.ObjectStore;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.IconRegistry;
import app.testing.TestServer;
import app.util.AppConfig;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Bill;
import com.allalia.fastrecord.model.Category;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.StudyTime;
import com.allalia.fastrecord.model.Subject;

import io.realm.Realm;
import io.realm.RealmModel;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Family members (add with an avatar, the name rules, rename), categories, subjects, the settings (nickname, early-sleep hour, clear data, privacy texts, skin, avatar, input toggles) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class FamilyAndSettingsTest {
    @After
    public void close() {
        TestServer.close();
    }

    /**
     * Used for both adding and renaming, because EditMemberActivity adds when it has no "id" extra
     * and edits the member with that id when it has one.
     */
    private static void saveName(EditMemberActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.name_bar_ets)).setText(name);
        TestServer.tap(screen.findViewById(R.id.tv_save));
    }

    @Test
    public void memberIsAddedWithItsSubjectAndRenamedWithIt() throws Exception {
        TestServer.launch();
        EditMemberActivity add = Robolectric.buildActivity(EditMemberActivity.class).setup().get();
        // An empty name must be refused with a prompt, not saved.
        saveName(add, "");
        assertEquals(AppStrings.INSTANCE.getEnterMemberName(), ShadowToast.getTextOfLatestToast());
        // The name is 21 characters (two runs of ten plus one), long enough to trip the length
        // rule.
        saveName(add, "一二三四五六七八九十一二三四五六七八九十一");
        assertEquals(AppStrings.INSTANCE.getMemberNameTooLong(), ShadowToast.getTextOfLatestToast());
        // "自己" is one of the members already there after launch, so a duplicate name is refused.
        saveName(add, "自己");
        assertEquals(AppStrings.INSTANCE.getMemberNameExists(), ShadowToast.getTextOfLatestToast());
        // None of the three refused saves added a member; the count is still the four from launch.
        assertEquals(4, count(Member.class));

        RecyclerView icons = add.findViewById(R.id.recyclerview);
        // The icon grid fills in after layout, so the test waits for a fourth child before tapping
        // index 3.
        TestServer.await(() -> icons.getChildCount() > 3);
        TestServer.tap(icons.getChildAt(3));
        saveName(add, "奶奶");
        // The save is confirmed by the fifth member and by the screen closing itself.
        TestServer.await(() -> count(Member.class) == 5 && add.isFinishing());
        String id;
        try (Realm realm = Realm.getDefaultInstance()) {
            Member grandma = realm.where(Member.class).equalTo("name", "奶奶").findFirst();
            // Tapping position 3 must store the first value of IconRegistry's fourth person icon,
            // so the grid's order must match the registry's order.
            assertEquals(IconRegistry.INSTANCE.getPersonIcons()[3].getFirst(), grandma.getPhoto());
            id = grandma.getId();
            // Adding a member also creates exactly one Subject whose member field holds the new
            // name.
            assertEquals(1, realm.where(Subject.class).equalTo("member", "奶奶").findAll().size());
        }

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditMemberActivity.class).putExtra("id", id);
        EditMemberActivity rename = Robolectric.buildActivity(EditMemberActivity.class, edit).setup().get();
        saveName(rename, "外婆");
        // A Subject refers to its member by name, so the rename must rewrite that field; the wait
        // passes only once a subject points at "外婆".
        TestServer.await(() -> rename.isFinishing() && first(Subject.class, "member", "外婆") != null);
    }

    @Test
    public void settingsKeepNicknameAndHourAndClearDataReseeds() throws Exception {
        TestServer.launch();
        CommonSettingsActivity settings = Robolectric.buildActivity(CommonSettingsActivity.class).setup().get();
        // The nickname is written straight through to AppPrefs.
        CommonSettingsActivity.saveNickname(settings, "小明");
        assertEquals("小明", AppPrefs.INSTANCE.getNickName());
        // "25" comes back as 23, so the hour is capped at the last hour of the day.
        CommonSettingsActivity.applyTextSize(settings, "25");
        assertEquals(23, AppPrefs.INSTANCE.getSleepEarlyTime());
        // " 21 " with spaces around it is read as 21, so the input is trimmed before it is parsed.
        CommonSettingsActivity.applyTextSize(settings, " 21 ");
        assertEquals(21, AppPrefs.INSTANCE.getSleepEarlyTime());

        try (Realm realm = Realm.getDefaultInstance()) {
            // A bill is inserted so the clear step has data to remove.
            Bill bill = new Bill();
            bill.setId("to-be-cleared");
            realm.executeTransaction(r -> r.insert(bill));
        }
        CommonSettingsActivity.clearAllData(settings);
        // Clearing finishes the settings screen and starts MainActivity, captured next to restart
        // the app.
        TestServer.await(settings::isFinishing);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The running app lists the defaults at once, and a later start adds no second set.
        assertEquals(0, count(Bill.class));
        FamilyMemberActivity family = Robolectric.buildActivity(FamilyMemberActivity.class).setup().get();
        // The family list and FamilyStore's names both show the four default members right after
        // clearing, before any restart.
        assertEquals(4, ((RecyclerView) family.findViewById(R.id.list_recycler)).getAdapter().getItemCount());
        assertEquals(4, FamilyStore.INSTANCE.getMemberNames().size());
        // Running the restart intent seeds the ten categories again, while the member count stays
        // four rather than doubling to eight.
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        TestServer.await(() -> count(Category.class) == 10);
        assertEquals(4, count(Member.class));
    }

    /**
     * Shared by the category and subject editors, which use the same edit_name_text and
     * edit_name_save ids; the activity is returned so the caller can wait on isFinishing.
     */
    private static <T extends Activity> T rename(Class<T> screen, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name_text)).setText(name);
        TestServer.tap(activity.findViewById(R.id.edit_name_save));
        return activity;
    }

    private static <T extends RealmModel> T first(Class<T> type, String field, String value) {
        try (Realm realm = Realm.getDefaultInstance()) {
            T found = realm.where(type).equalTo(field, value).findFirst();
            // copyFromRealm gives a detached object whose fields can still be read after the try
            // block closes the Realm; a missing record gives null.
            return found == null ? null : realm.copyFromRealm(found);
        }
    }

    @Test
    public void categoryRenameReachesItsBillsAndDeleteAsksFirst() throws Exception {
        TestServer.launch();
        Category category;
        try (Realm realm = Realm.getDefaultInstance()) {
            // A detached copy, since its id and name are used in lambdas after this Realm is
            // closed.
            category = realm.copyFromRealm(realm.where(Category.class).findFirst());
            Bill bill = new Bill();
            bill.setId("categorised");
            // A bill stores its category by name, not by id, so a rename has to rewrite this
            // string.
            bill.setCategory(category.getName());
            realm.executeTransaction(r -> r.insert(bill));
        }
        Activity edit = rename(EditCategoryActivity.class, category.getId(), "伙食");
        // Passes only when the editor has closed and the bill's category text reads the new name.
        TestServer.await(() -> edit.isFinishing() && "伙食".equals(first(Bill.class, "id", "categorised").getCategory()));

        EditCategoryActivity delete = Robolectric.buildActivity(EditCategoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditCategoryActivity.class).putExtra("id", category.getId())).setup().get();
        // The delete menu item asks for confirmation first; the category is removed only after OK
        // in the dialog whose message is the delete-category prompt.
        shadowOf(delete).clickMenuItem(R.id.delete_name);
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDeleteBillCategoryConfirm(), delete.getString(android.R.string.ok)));
        TestServer.await(() -> first(Category.class, "id", category.getId()) == null && delete.isFinishing());
    }

    @Test
    public void subjectIsAddedAndItsRenameReachesTheStudyRecords() throws Exception {
        TestServer.launch();
        Subject subject;
        try (Realm realm = Realm.getDefaultInstance()) {
            // A detached copy, because its member, name and id are used after this Realm closes.
            subject = realm.copyFromRealm(realm.where(Subject.class).findFirst());
            StudyTime time = new StudyTime();
            time.setId("studied");
            // A study record refers to its member and subject by name, so a subject rename has to
            // reach it.
            time.setMember(subject.getMember());
            time.setSubject(subject.getName());
            realm.executeTransaction(r -> r.insert(time));
        }
        Activity renamed = rename(EditSubjectActivity.class, subject.getId(), "书法");
        TestServer.await(() -> renamed.isFinishing() && "书法".equals(first(StudyTime.class, "id", "studied").getSubject()));

        // The list is opened for one member through the "memberName" extra.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class).putExtra("memberName", subject.getMember());
        SubjectActivity subjects = Robolectric.buildActivity(SubjectActivity.class, add).setup().get();
        TestServer.tap(subjects.findViewById(R.id.list_add_fab));
        // The add button starts the editor, and its intent is run as is so that whatever the list
        // passed along reaches it.
        Intent started = shadowOf(subjects).getNextStartedActivity();
        EditSubjectActivity screen = Robolectric.buildActivity(EditSubjectActivity.class, started).setup().get();
        ((EditText) screen.findViewById(R.id.edit_name_text)).setText("围棋");
        TestServer.tap(screen.findViewById(R.id.edit_name_save));
        TestServer.await(() -> first(Subject.class, "name", "围棋") != null && screen.isFinishing());
        // The new subject belongs to the member the list was opened for.
        assertEquals(subject.getMember(), first(Subject.class, "name", "围棋").getMember());
    }

    @Test
    public void feedbackIsSentBesideTheAuthorsReply() throws Exception {
        TestServer.launch();
        // The feedback object is keyed by the user id, so each user has a single text object.
        String key = "userData/feedback/" + FamilyStore.INSTANCE.getUserId() + ".txt";
        // An earlier reply is written under that key before the screen opens, so the list must
        // start with one entry read from the store.
        AppConfig.INSTANCE.getOssClient().putObject(new PutObjectRequest(AppConfig.INSTANCE.getBucketName(), key,
                (AppStrings.INSTANCE.getAuthorReply() + "已经加上了").getBytes(StandardCharsets.UTF_8)));
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = feedback.findViewById(R.id.feedback_recycler);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TestServer.tap(feedback.findViewById(R.id.feedback_send));
        // Sending with an empty box shows the hint and adds nothing.
        assertEquals(AppStrings.INSTANCE.getFeedbackHint(), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_edit)).setText("希望能导出表格");
        TestServer.tap(feedback.findViewById(R.id.feedback_send));
        // The list grows to two, the reply plus the new message.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        String stored = ObjectStore.INSTANCE.readText(key);
        // The stored text keeps the reply at the start and ends with the new message, so sending
        // appends to the existing object instead of replacing it.
        assertTrue(stored.startsWith(AppStrings.INSTANCE.getAuthorReply()) && stored.endsWith("希望能导出表格"));
    }

    @Test
    public void memberListedIsDeletedWithItsSubjectsButTheLastOneStays() throws Exception {
        TestServer.launch();
        FamilyMemberActivity family = Robolectric.buildActivity(FamilyMemberActivity.class).setup().get();
        RecyclerView list = family.findViewById(R.id.list_recycler);
        // The list waits for all four members to be laid out.
        TestServer.await(() -> list.getChildCount() == 4);
        TestServer.tap(list.getChildAt(0));
        // Tapping a member opens an action dialog; its Edit button starts the editor with that
        // member's id.
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getSelectActionHint(), AppStrings.INSTANCE.getEdit()));
        Intent edit = shadowOf(family).getNextStartedActivity();
        // Read before the delete so the name is still at hand afterwards for the subject check.
        Member member = first(Member.class, "id", edit.getStringExtra("id"));

        EditMemberActivity delete = Robolectric.buildActivity(EditMemberActivity.class, edit).setup().get();
        shadowOf(delete).clickMenuItem(R.id.delete_member);
        TestServer.tap(TestServer.button(AppStrings.INSTANCE.getDeleteMemberConfirm(), delete.getString(android.R.string.ok)));
        // Deleting a member also removes the subjects filed under its name.
        TestServer.await(() -> count(Member.class) == 3 && first(Subject.class, "member", member.getName()) == null && delete.isFinishing());

        try (Realm realm = Realm.getDefaultInstance()) {
            List<Member> others = realm.copyFromRealm(realm.where(Member.class).findAll());
            // The first member is kept and dropped from the list of records to delete.
            String lastId = others.remove(0).getId();
            realm.executeTransaction(r -> others.forEach(other -> r.where(Member.class).equalTo("id", other.getId()).findFirst().deleteFromRealm()));
            // These deletes go straight to Realm, outside the app, so
            // FamilyStore.refreshMembers(true) is called before the editor is built.
            FamilyStore.INSTANCE.refreshMembers(true);
            Intent keep = new Intent(RuntimeEnvironment.getApplication(), EditMemberActivity.class).putExtra("id", lastId);
            // deleteMember is called directly on the only remaining member.
            Robolectric.buildActivity(EditMemberActivity.class, keep).setup().get().deleteMember();
        }
        assertEquals(AppStrings.INSTANCE.getKeepOneItem(), ShadowToast.getTextOfLatestToast());
        // Deleting the only member is refused with the keep-one toast and the member stays.
        assertEquals(1, count(Member.class));
    }

    @Test
    public void privacyTextsOpenFromTheSettingsAndAMissingOneSaysSo() throws Exception {
        TestServer.launch();
        CommonSettingsActivity settings = Robolectric.buildActivity(CommonSettingsActivity.class).setup().get();
        TestServer.tap(settings.findViewById(R.id.userAgreementButton));
        DisplayPrivacyActivity agreement = Robolectric.buildActivity(DisplayPrivacyActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The agreement screen, opened from the button's intent, shows text that starts with the
        // user agreement string.
        String text = ((TextView) agreement.findViewById(R.id.articleContentText)).getText().toString();
        assertTrue(text.startsWith(AppStrings.INSTANCE.getUserAgreement()));

        // Built with no intent extras, the screen has nothing to show and reports a failed fetch.
        Robolectric.buildActivity(DisplayPrivacyActivity.class).setup();
        assertEquals(AppStrings.fetchFailed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skinColourIsKeptAndRepaintsTheBottomBar() throws Exception {
        MainActivity activity = TestServer.launch();
        // Page 4 is the Mine page, whose view must exist before its skin entry can be tapped.
        activity.viewPager.setCurrentItem(4);
        TestServer.await(() -> activity.fragments.get(4).getView() != null);
        TestServer.tap(((MineFragment) activity.fragments.get(4)).getBinding().changeSkinLayout);
        // The pink option is a TextView found by its label in the latest dialog's window.
        TestServer.tap(TestServer.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppStrings.INSTANCE.getPink(), TextView.class));
        assertEquals("pink", AppPrefs.INSTANCE.getBackgroundColor());
        // The bottom bar is repainted at once with FamilyStore's dark theme colour, with no
        // restart needed.
        assertEquals(FamilyStore.INSTANCE.getDarkThemeColor(),
                ((ColorDrawable) activity.findViewById(R.id.bbl).getBackground()).getColor());
    }

    @Test
    public void avatarAndInputTogglesAreKeptAndTheBillPageFollows() throws Exception {
        TestServer.launch();
        CommonSettingsActivity settings = Robolectric.buildActivity(CommonSettingsActivity.class).setup().get();
        TestServer.tap(settings.findViewById(R.id.headPhotoImage));
        EditHeadPhotoActivity photos = Robolectric.buildActivity(EditHeadPhotoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView grid = photos.findViewById(R.id.head_photo_recycler);
        TestServer.await(() -> grid.getChildCount() > 2);
        // The third avatar is stored as the first value of IconRegistry's third person icon, so
        // grid order must match the registry.
        TestServer.tap(grid.getChildAt(2));
        assertEquals(IconRegistry.INSTANCE.getPersonIcons()[2].getFirst(), AppPrefs.INSTANCE.getPhoto());

        TestServer.tap(settings.findViewById(R.id.showBillMemberCheckBox));
        TestServer.tap(settings.findViewById(R.id.hideInputTipCheckBox));
        // One tap on each box turns both settings on, so both boxes start unchecked after launch.
        assertTrue(AppPrefs.INSTANCE.getShowBillMember() && AppPrefs.INSTANCE.getHideInputTip());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second inner page of the bill tab in a freshly built MainActivity is awaited, since
        // the settings take effect in a new activity.
        TestServer.await(() -> ((BillTabFragment) next.fragments.get(0)).fragments.get(1).getView() != null);
        // TestServer.button gives null here, so no dialog with the voice example and OCR tip was
        // shown.
        assertNull("no input tip", TestServer.button(AppStrings.sayExample + "\n" + AppStrings.ocrTip, AppStrings.INSTANCE.getConfirm()));
        ViewGroup tags = ((BillTabFragment) next.fragments.get(0)).fragments.get(1).getView().findViewById(R.id.money_tags);
        TextView member = (TextView) tags.getChildAt(tags.getChildCount() - 1);
        // With the member setting on, the last tag in money_tags is the member tag, labelled with
        // AppStrings.member and an arrow.
        assertTrue(member.getText().toString().startsWith(AppStrings.member + " → "));
    }
}
