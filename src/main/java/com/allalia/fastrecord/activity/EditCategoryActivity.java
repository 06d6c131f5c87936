/*
 * Adds, renames or deletes one bill category. initData picks the mode: an intent id that matches a
 * stored row loads a detached copy and its name, and anything else leaves a blank Category whose
 * empty id marks the add case everywhere below. save checks the typed name, fills the fields a new
 * row needs, then stores locally, renames bills, syncs to the server and writes a daily backup off
 * the main thread. delete does the same kind of work for removal. Both finish through done on the
 * main thread.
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
import app.event.RefreshEvent;
import app.sync.DataSyncManager;
import app.sync.RecordSyncService;
import app.util.AppConfig;
import app.util.UuidGenerator;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Category;

import io.realm.Realm;

import java.util.Date;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.AsyncKt;

/**
 * 添加、重命名或删除（extra "id"）一个账单分类
 */
public final class EditCategoryActivity extends BaseActivity {
    /**
     * Starts as an empty object so the add path has something to fill; the edit path replaces it
     * with a detached copy.
     */
    public Category category = new Category();
    /**
     * Empty for a new category, so the duplicate check in save treats any typed name as a change.
     */
    public String oldName = "";

    @Override
    public void initData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A missing or unknown id finds no row and leaves the add-mode defaults in place.
            Category stored = realm.where(Category.class).equalTo("id", getIntent().getStringExtra("id")).findFirst();
            if (stored != null) {
                // copyFromRealm detaches the object, so save can call its setters after this Realm
                // is closed and outside any transaction.
                category = realm.copyFromRealm(stored);
                oldName = category.getName();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_name);
        setSupportActionBar(findViewById(R.id.edit_name_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // An empty id means add mode, which picks the add title; an existing category gets the
        // edit title.
        setTitle(TextUtils.isEmpty(category.getId()) ? AppStrings.INSTANCE.getAddCategory() : AppStrings.INSTANCE.getEditCategory());
        changeBackgroundColor(findViewById(R.id.edit_name_layout));
        ((EditText) findViewById(R.id.edit_name_text)).setText(category.getName());
        findViewById(R.id.edit_name_save).setOnClickListener(v -> save());
    }

    public final void save() {
        // The text is normalized before every check, so the length and duplicate rules judge the
        // form that gets stored.
        String name = FamilyStore.INSTANCE.normalizeText(((EditText) findViewById(R.id.edit_name_text)).getText().toString());
        String message = null;
        if (TextUtils.isEmpty(name)) {
            message = AppStrings.INSTANCE.getEnterBillCategoryName();
        } else if (name.length() > 20) {
            message = AppStrings.INSTANCE.getBillCategoryNameTooLong();
        } else if (!name.equals(oldName) && FamilyStore.INSTANCE.loadCategoryNames(true).contains(name)) {
            message = AppStrings.INSTANCE.getBillCategoryNameExists();
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return;
        }
        // Read before setId below, which would otherwise make every save look like an edit.
        boolean isNew = TextUtils.isEmpty(category.getId());
        Date now = new Date();
        category.setName(name);
        category.setUpdateTime(now);
        if (isNew) {
            category.setId(UuidGenerator.INSTANCE.generateUuidNoDash());
            category.setUserId(FamilyStore.INSTANCE.getUserId());
            // A new category takes the first registered icon and sorts after the others: with 5
            // names already stored it gets sortNum 6.
            category.setPhoto(IconRegistry.INSTANCE.getCategoryIcons()[0].getFirst());
            category.setSortNum(FamilyStore.INSTANCE.loadCategoryNames(true).size() + 1);
            category.setCreateTime(now);
        } else {
            // The edited object carries its previous name into the save and the update calls
            // below.
            category.setOldName(oldName);
        }
        // Storage, network and backup work runs in the background; the screen is touched only
        // inside the uiThread block.
        AsyncKt.doAsync(this, null, scope -> {
            DataSyncManager.instance.saveObject(category);
            // Bills are renamed from oldName to name only when an existing category actually
            // changed its name.
            if (!isNew && !name.equals(oldName)) {
                DataSyncManager.instance.renameBillCategory(name, oldName);
            }
            if (isNew) {
                RecordSyncService.instance.saveCategory(category);
            } else {
                RecordSyncService.instance.updateCategory(category);
            }
            // The backup entry is the object as JSON, written with the timestamp-aware Gson.
            BackupManager.INSTANCE.saveDailyData("category", AppConfig.INSTANCE.getTimestampGson().toJson(category));
            AsyncKt.uiThread(scope, activity -> {
                done(AppStrings.INSTANCE.getSaveSuccess());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public final void delete() {
        // There is nothing to delete in add mode, where the delete menu is also hidden.
        if (TextUtils.isEmpty(category.getId())) {
            return;
        }
        // Refuses to remove the last category: with one name left, the user only sees a toast.
        if (FamilyStore.INSTANCE.loadCategoryNames(true).size() < 2) {
            Toast.makeText(this, AppStrings.INSTANCE.getKeepOneItem(), Toast.LENGTH_SHORT).show();
            return;
        }
        AsyncKt.doAsync(this, null, scope -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The row is found by the detached copy's id; if it is already gone, the
                // transaction does nothing.
                Category stored = realm.where(Category.class).equalTo("id", category.getId()).findFirst();
                realm.executeTransaction(r -> {
                    if (stored != null) stored.deleteFromRealm();
                });
            }
            RecordSyncService.instance.deleteCategory(category);
            // Sets the flag on the detached copy only, so that the backup JSON records the
            // removal.
            category.setDeleted(1);
            BackupManager.INSTANCE.saveDailyData("category", AppConfig.INSTANCE.getTimestampGson().toJson(category));
            AsyncKt.uiThread(scope, activity -> {
                done(AppStrings.INSTANCE.getDeleteSuccess());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void done(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Called at the end of both save and delete, after their background work, so listeners
        // reload the changed list.
        FamilyStore.INSTANCE.refreshMembers(true);
        EventBus.getDefault().post(new RefreshEvent("list"));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu is inflated only for an existing category.
        if (!TextUtils.isEmpty(category.getId())) {
            getMenuInflater().inflate(R.menu.edit_name, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_name) {
            // Deletion waits for the confirm popup; delete runs only when the user confirms.
            new com.lxj.xpopup.XPopup.Builder(this).asConfirm(AppStrings.INSTANCE.getDeleteBillCategory(),
                    AppStrings.INSTANCE.getDeleteBillCategoryConfirm(), this::delete).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
