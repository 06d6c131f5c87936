/*
 * Adds, renames or deletes one study subject that belongs to a family member. An intent id that
 * matches a stored row loads a detached copy for editing; otherwise a blank Subject takes the
 * member name from the intent and is created on save. The name rules, sort position and keep-one
 * check are judged only against that member's subjects. save and delete do their storage, server
 * and backup work in the background and finish through done, which refreshes family data, posts a
 * member-changed event and closes the screen.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import app.backup.BackupManager;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.core.IconRegistry;
import app.event.MemberChangedEvent;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.util.AppConfig;
import app.util.UuidGenerator;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Subject;

import io.realm.Realm;

import java.util.Date;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.AsyncKt;

/**
 * 添加（extra "memberName"）、重命名或删除（extra "id"）一个学习科目
 */
public final class EditSubjectActivity extends BaseActivity {
    /**
     * A blank subject until initData loads a stored one; its empty id marks add mode.
     */
    public Subject subject = new Subject();
    /**
     * Empty when adding, so any typed name counts as changed in the duplicate check.
     */
    public String oldName = "";

    @Override
    public void initData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A missing id extra finds no row, which leads to the add branch below.
            Subject stored = realm.where(Subject.class).equalTo("id", getIntent().getStringExtra("id")).findFirst();
            if (stored != null) {
                // The detached copy can be changed later without a transaction or an open Realm.
                subject = realm.copyFromRealm(stored);
                oldName = subject.getName();
            } else {
                // The member is set only when adding; an edited subject keeps the member it was
                // stored with.
                subject.setMember(getIntent().getStringExtra("memberName"));
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_name);
        setSupportActionBar(findViewById(R.id.edit_name_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title follows the same empty-id test that save uses to choose between create and
        // update.
        setTitle(TextUtils.isEmpty(subject.getId()) ? AppStrings.INSTANCE.getAddSubject() : AppStrings.INSTANCE.getEditSubject());
        changeBackgroundColor(findViewById(R.id.edit_name_layout));
        ((EditText) findViewById(R.id.edit_name_text)).setText(subject.getName());
        findViewById(R.id.edit_name_save).setOnClickListener(v -> save());
    }

    public final void save() {
        // Normalized first, so the empty, length and duplicate checks all see the stored form.
        String name = FamilyStore.INSTANCE.normalizeText(((EditText) findViewById(R.id.edit_name_text)).getText().toString());
        String message = null;
        if (TextUtils.isEmpty(name)) {
            message = AppStrings.INSTANCE.getEnterSubjectName();
        } else if (name.length() > 20) {
            message = AppStrings.INSTANCE.getSubjectNameTooLong();
        } else if (!name.equals(oldName) && FamilyStore.INSTANCE.getSubjectNames(subject.getMember()).contains(name)) {
            message = AppStrings.INSTANCE.getSubjectNameExists();
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Captured before the id is assigned below, since that assignment would hide the add case.
        boolean isNew = TextUtils.isEmpty(subject.getId());
        Date now = new Date();
        subject.setName(name);
        subject.setUpdateTime(now);
        if (isNew) {
            subject.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
            subject.setUserId(FamilyStore.INSTANCE.getUserId());
            // A new subject gets the first subject icon and the next sort slot for its member:
            // with 3 subjects already it gets sortNum 4.
            subject.setPhoto(IconRegistry.INSTANCE.getSubjectIcons()[0].getFirst());
            subject.setSortNum(FamilyStore.INSTANCE.getSubjectNames(subject.getMember()).size() + 1);
            subject.setCreateTime(now);
        } else {
            // An edited subject carries its previous name with it into the update.
            subject.setOldName(oldName);
        }
        // The store, rename, server and backup calls run off the main thread in this order, and
        // the screen closes only after all of them.
        AsyncKt.doAsync(this, null, scope -> {
            DataSyncManager.instance.saveObject(subject);
            // Study-time records are renamed only for an edit that changed the name; a new subject
            // has no records to rename.
            if (!isNew && !name.equals(oldName)) {
                DataSyncManager.instance.renameStudyTimeSubject(name, oldName);
            }
            if (isNew) {
                RecordSyncService.instance.saveSubject(subject);
            } else {
                RecordSyncService.instance.updateSubject(subject);
            }
            // A JSON snapshot of the subject goes into the daily backup under the subject key.
            BackupManager.INSTANCE.saveDailyData("subject", AppConfig.INSTANCE.getTimestampGson().toJson(subject));
            AsyncKt.uiThread(scope, activity -> {
                done(AppStrings.INSTANCE.getSaveSuccess());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public final void delete() {
        // Add mode has no stored row to delete.
        if (TextUtils.isEmpty(subject.getId())) {
            return;
        }
        // Keeps at least one subject per member: if the member has one or none, the user only sees
        // a toast.
        if (FamilyStore.INSTANCE.getSubjectNames(subject.getMember()).size() < 2) {
            Toast.makeText(this, AppStrings.INSTANCE.getKeepOneItem(), Toast.LENGTH_SHORT).show();
            return;
        }
        AsyncKt.doAsync(this, null, scope -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The row is looked up again in this background Realm by id; a row that no longer
                // exists is skipped.
                Subject stored = realm.where(Subject.class).equalTo("id", subject.getId()).findFirst();
                realm.executeTransaction(r -> {
                    if (stored != null) stored.deleteFromRealm();
                });
            }
            RecordSyncService.instance.deleteSubject(subject);
            // Only the detached copy is flagged, so the backup JSON shows the subject as deleted.
            subject.setDeleted(1);
            BackupManager.INSTANCE.saveDailyData("subject", AppConfig.INSTANCE.getTimestampGson().toJson(subject));
            AsyncKt.uiThread(scope, activity -> {
                done(AppStrings.INSTANCE.getDeleteSuccess());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void done(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        FamilyStore.INSTANCE.refreshMembers(true);
        // Screens that list members and their subjects listen for this event to reload.
        EventBus.getDefault().post(new MemberChangedEvent());
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only an existing subject offers the delete menu.
        if (!TextUtils.isEmpty(subject.getId())) {
            getMenuInflater().inflate(R.menu.edit_name, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_name) {
            // The confirm popup calls delete only when the user accepts.
            new com.lxj.xpopup.XPopup.Builder(this).asConfirm(AppStrings.INSTANCE.getDeleteSubject(),
                    AppStrings.INSTANCE.getDeleteSubjectConfirm(), this::delete).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
