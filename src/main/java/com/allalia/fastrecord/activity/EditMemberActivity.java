/*
 * Adds or edits one family member. initData loads the member named by the "id" intent extra as a
 * detached copy, or starts a blank one. initView fills the name field and avatar and wires the
 * icon grid and the save button, and save validates the name before calling insertMember or
 * updateMember. Throughout, an empty member id means add mode. Each write runs on background
 * threads: one task stores the data locally, then on the UI thread refreshes FamilyStore, posts
 * MemberChangedEvent and finishes, while a separate task pushes to RecordSyncService and the daily
 * backup and only prints its failures.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IconAdapter;
import app.backup.BackupManager;
import app.base.BaseActivity;
import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.event.MemberChangedEvent;
import org.greenrobot.eventbus.EventBus;
import app.core.FastRecordApp;
import app.core.IconRegistry;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.util.ChineseConverter;
import app.util.AppConfig;
import app.util.UuidGenerator;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Subject;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.anko.AsyncKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class EditMemberActivity extends BaseActivity {
    /**
     * Detached copy that icon clicks and save modify in place; whether its id is empty decides add
     * versus edit in the title, the menu, the save path and deleteMember.
     */
    public Member member;
    /**
     * Normalized name as loaded; stays "" for new members, and is used to exempt an unchanged name
     * from the duplicate check, to detect renames and to move the selected member.
     */
    public String oldName = "";

    /**
     * UI-thread Realm opened in initData and closed in onDestroy; background tasks open their own
     * instances because a Realm instance is confined to its thread.
     */
    public Realm realm;
    @Override
    public void initData() {
        String id = getIntent().getStringExtra("id");
        realm = Realm.getDefaultInstance();
        // A missing or unknown id yields no row, and the blank Member that replaces it has an
        // empty id, so the screen falls into add mode.
        Member queryMember = realm.where(Member.class).equalTo("id", id).findFirst();
        if(null == queryMember) queryMember = new Member();
        if(!TextUtils.isEmpty(queryMember.getId())){
            // Copied out of Realm so the fields can be changed without a write transaction.
            member = realm.copyFromRealm(queryMember);
            // Normalized the same way save normalizes the typed name, so the later equals
            // comparisons match.
            oldName = FamilyStore.INSTANCE.normalizeText(member.getName());
        } else {
            member = new Member();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_member);
        setSupportActionBar(findViewById(R.id.my_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if(!TextUtils.isEmpty(member.getId())){
            if(actionBar != null){
                actionBar.setTitle(AppStrings.INSTANCE.getEditMember());
            }
        } else {
            if(actionBar != null){
                actionBar.setTitle(AppStrings.INSTANCE.getAddMember());
            }
        }
        MaterialCardView cardView = findViewById(R.id.name_bar);
        cardView.setBackgroundColor(FamilyStore.INSTANCE.getThemeColor());
        if(!TextUtils.isEmpty(member.getId())){
            EditText editText = findViewById(R.id.name_bar_ets);
            // Shown converted for the current locale, but save stores the normalized text of
            // whatever is in the field.
            editText.setText(ChineseConverter.INSTANCE.convertByLocale(member.getName()));
            // Looks up the icon whose key equals the stored photo; if none matches, headIcon keeps
            // its layout image.
            List<Pair<String, Integer>> personIconList = new ArrayList<>();
            for (Pair<String, Integer> pair : IconRegistry.INSTANCE.getPersonIcons()) {
                if(pair.getFirst().equals(member.getPhoto())) personIconList.add(pair);
            }
            if(!personIconList.isEmpty()) {
                ((ImageView)findViewById(R.id.headIcon)).setImageResource(personIconList.get(0).getSecond());
            }
        } else {
            // New members default to the first person icon, so the photo is set even if the user
            // never taps the grid.
            member.setPhoto(IconRegistry.INSTANCE.getPersonIcons()[0].getFirst());
            ((ImageView)findViewById(R.id.headIcon)).setImageResource(IconRegistry.INSTANCE.getPersonIcons()[0].getSecond());
        }
        int columnNumber = 5;
        GridLayoutManager layoutManager = new GridLayoutManager(this, columnNumber);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same array indexed in onIconSelected, so an adapter position maps
        // directly to a registry entry.
        IconAdapter adapter = new IconAdapter(this, IconRegistry.INSTANCE.getPersonIcons());
        recyclerView.setAdapter(adapter);
        adapter.setOnIconClickListener(new IconAdapter.OnIconClickListener() {
            @Override
            public void onIconSelected(int position) {
                member.setPhoto(IconRegistry.INSTANCE.getPersonIcons()[position].getFirst());
                List<Pair<String, Integer>> personIconList = new ArrayList<>();
                for (Pair<String, Integer> pair : IconRegistry.INSTANCE.getPersonIcons()) {
                    if(pair.getFirst().equals(member.getPhoto())) personIconList.add(pair);
                }
                if(!personIconList.isEmpty()) {
                    ((ImageView)findViewById(R.id.headIcon)).setImageResource(personIconList.get(0).getSecond());
                }
            }
        });
        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(v -> {
            // Normalized before validation so the empty, length and duplicate checks see the value
            // that will be stored.
            member.setName(FamilyStore.INSTANCE.normalizeText(((EditText)findViewById(R.id.name_bar_ets)).getText().toString()));
            String message;
            if(TextUtils.isEmpty(member.getName())){
                message = AppStrings.INSTANCE.getEnterMemberName();
            } else if(member.getName().length() > 20){
                message = AppStrings.INSTANCE.getMemberNameTooLong();
            } else {
                // A taken name is rejected for a new member, or for an existing one whose name
                // changed; editing "Dad" and keeping "Dad" passes because the id is set and the
                // name equals oldName.
                if(FamilyStore.INSTANCE.getMemberNames().contains(member.getName()) &&
                        (TextUtils.isEmpty(member.getId()) || !member.getName().equals(oldName))){
                    message = AppStrings.INSTANCE.getMemberNameExists();
                } else {
                    if(TextUtils.isEmpty(member.getId())){
                        insertMember(member);
                    } else {
                        updateMember(member);
                    }
                    // Returning skips the error toast; insert and update show their own success
                    // message.
                    return;
                }
            }
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
    @Override
    public void initListeners() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delete is offered only for a stored member; add mode gets no menu items.
        if(!TextUtils.isEmpty(member.getId())) {
            getMenuInflater().inflate(R.menu.edit_member, menu);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed after super so nothing in the base teardown runs against a closed Realm.
        realm.close();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.delete_member){
            // Deletion only runs after the user confirms the dialog.
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                    .asConfirm(AppStrings.INSTANCE.getDeleteFamilyMember(), AppStrings.INSTANCE.getDeleteMemberConfirm(), () -> deleteMember())
                    .show();
            return true;
        } else if(android.R.id.home == id){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the member a fresh id, owner and timestamps and builds a default subject for it, then
     * starts two independent background tasks, so sync and backup may run before or after the
     * local write.
     */
    public final void insertMember(Member member){
        RecordSyncService instance = RecordSyncService.instance;
        member.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
        member.setUserId(FamilyStore.INSTANCE.getUserId());
        Date now = new Date();
        member.setCreateTime(now);
        member.setUpdateTime(now);

        Subject subject = new Subject();
        subject.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
        // The subject refers to its member by name, which is why updateMember renames subjects and
        // deleteMember queries them by name.
        subject.setMember(member.getName());
        subject.setUserId(FamilyStore.INSTANCE.getUserId());
        subject.setName(FamilyStore.INSTANCE.normalizeText(AppStrings.defaultName));
        // New subjects get the first subject icon and sort position 1.
        subject.setPhoto(IconRegistry.INSTANCE.getSubjectIcons()[0].getFirst());
        subject.setSortNum(1);
        subject.setCreateTime(now);
        subject.setUpdateTime(now);

        AsyncKt.doAsync(this, null, i -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                // Members ordered by sortNum, the order that the helper renumbers.
                RealmResults<Member> memberList = realm.where(Member.class).sort("sortNum").findAll();
                realm.executeTransaction(c -> {
                    insertOrUpdateMemberSubjectWithResortHelper(realm, member, subject, memberList, c);
                });
            } finally {
                realm.close();
            }
            // UI work is posted only after the Realm is closed, and finish ends the screen once
            // the local save is done.
            AsyncKt.uiThread(i, s -> {
                Toast toast = Toast.makeText(EditMemberActivity.this, AppStrings.INSTANCE.getSaveSuccess(), Toast.LENGTH_SHORT);
                toast.show();
                FamilyStore.INSTANCE.refreshMembers(true);
                EventBus.getDefault().post(new MemberChangedEvent());
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        // Runs alongside the local write; any exception is printed and dropped, so a sync or
        // backup failure never blocks the UI flow.
        AsyncKt.doAsync(this, null, i -> {
            try {
                instance.saveMember(member);
                instance.saveSubject(subject);

                BackupManager backupManager = BackupManager.INSTANCE;
                Gson MY_GSON = AppConfig.INSTANCE.getTimestampGson();
                backupManager.saveDailyData("member", MY_GSON.toJson(member));
                backupManager.saveDailyData("subject", MY_GSON.toJson(subject));
            } catch (Exception e){
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Must run inside the transaction, since it writes the member and subject and changes managed
     * objects; renumbering closes gaps, so sortNum values 2, 5, 9 become 1, 2, 3.
     */
    private void insertOrUpdateMemberSubjectWithResortHelper(Realm realm, Member member, Subject subject,
                                                             RealmResults<Member> memberList, Realm c) {
        realm.insertOrUpdate(member);
        realm.insertOrUpdate(subject);
        // renumber all members in their current sort order
        int sortNum = 1;
        for (Member d : memberList) {
            d.setSortNum(sortNum++);
        }
    }


    /**
     * Removes the member and all subjects stored under its name, then records the deletions for
     * sync and backup.
     */
    public final void deleteMember(){
        List<String> memberNames = FamilyStore.INSTANCE.getMemberNames();
        // At least one member must remain: with a single name the delete is refused.
        if(memberNames.size() < 2){
            Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getKeepOneItem(), Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // A member never saved has nothing to delete.
        if(TextUtils.isEmpty(member.getId())){
            Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.saveFailed, Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        AsyncKt.doAsync(this, null, i -> {
            List<Subject> deletedTos;
            Member delMemberCopy;
            Realm realm = Realm.getDefaultInstance();
            try {
                Member memberTo = realm.where(Member.class).equalTo("id", member.getId()).findFirst();
                // Copied before deletion because managed objects become invalid after
                // deleteFromRealm; a blank Member stands in if the row is already gone.
                delMemberCopy = memberTo == null ? new Member() : realm.copyFromRealm(memberTo);

                RealmResults<Subject> subjectList = realm.where(Subject.class).equalTo("member", memberTo == null ? null : memberTo.getName()).findAll();
                // The subjects are copied out too, so they can still be serialized after the rows
                // are deleted.
                deletedTos = realm.copyFromRealm(subjectList);

                realm.executeTransaction(c -> {
                    deleteMemberAndSubjects(memberTo, subjectList, c);
                });
            } finally {
                realm.close();
            }
            // Sync and backup run after the local delete and its Realm close; the copies are
            // marked deleted=1 with a new updateTime before being serialized.
            try {
                RecordSyncService instance = RecordSyncService.instance;
                instance.deleteMember(delMemberCopy);
                delMemberCopy.setDeleted(1);
                delMemberCopy.setUpdateTime(new Date());
                BackupManager backupManager = BackupManager.INSTANCE;
                Gson MY_GSON = AppConfig.INSTANCE.getTimestampGson();
                backupManager.saveDailyData("member", MY_GSON.toJson(delMemberCopy));

                StringBuilder sb = new StringBuilder();
                for (Subject subject : deletedTos) {
                    subject.setDeleted(1);
                    subject.setUpdateTime(new Date());
                    // One JSON object per line; removeSuffix then drops the final newline, so
                    // three subjects give three lines with no trailing blank line.
                    sb.append(MY_GSON.toJson(subject)).append("\n");
                }
                backupManager.saveDailyData("subject", StringsKt.removeSuffix(sb.toString(), "\n"));
            } catch (Exception e){
                e.printStackTrace();
            }

            AsyncKt.uiThread(i, it -> {
                // If the deleted member was the selected one, selection moves to the first name
                // FamilyStore returns, if there is any.
                if (Objects.equals(member.getName(), AppPrefs.INSTANCE.getSelectedMember())) {
                    List<String> memberNames1 = FamilyStore.INSTANCE.getMemberNames();
                    if (!memberNames1.isEmpty()) {
                        AppPrefs.INSTANCE.setSelectedMember(memberNames1.get(0));
                    }
                }
                Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getDeleteSuccess(), Toast.LENGTH_SHORT);
                toast.show();
                FamilyStore.INSTANCE.refreshMembers(true);
                EventBus.getDefault().post(new MemberChangedEvent());
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Both arguments may be null when the member row was not found, so each delete is guarded.
     */
    private void deleteMemberAndSubjects(Member memberTo, RealmResults<Subject> subjectList, Realm c) {
        if(null != memberTo) memberTo.deleteFromRealm();
        if(null != subjectList) subjectList.deleteAllFromRealm();
    }

    public final void updateMember(Member member){
        // Records the previous name on the object, so the sync service and the selected-member
        // check can see it.
        member.setOldName(oldName);
        member.setUpdateTime(new Date());

        AsyncKt.doAsync(this, null, i -> {
            DataSyncManager.instance.saveObject(member);
            // Subjects are linked by member name, so a rename must also rename their member field;
            // an unchanged name skips this.
            if (!member.getName().equals(oldName)) {
                DataSyncManager.instance.renameSubjectMember(member.getName(), oldName);
            }
            AsyncKt.uiThread(i, s -> {
                Toast toast = Toast.makeText(EditMemberActivity.this, AppStrings.INSTANCE.getEditSuccess(), Toast.LENGTH_SHORT);
                toast.show();
                // Compared against the old name because the preference still holds the name from
                // before the rename.
                if (Objects.equals(AppPrefs.INSTANCE.getSelectedMember(), member.getOldName())) {
                    AppPrefs.INSTANCE.setSelectedMember(member.getName());
                }
                FamilyStore.INSTANCE.refreshMembers(true);
                EventBus.getDefault().post(new MemberChangedEvent());
                finish();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });


        // Runs independently of the local save; errors are printed and ignored, as in
        // insertMember.
        AsyncKt.doAsync(this, null, i -> {
            try {
                RecordSyncService.instance.updateMember(member);
                BackupManager backupManager = BackupManager.INSTANCE;
                Gson MY_GSON = AppConfig.INSTANCE.getTimestampGson();
                backupManager.saveDailyData("member", MY_GSON.toJson(member));
            } catch (Exception e){
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        });
    }
}
