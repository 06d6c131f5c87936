package com.allalia.fastrecord.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TodoPreviewAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.R;

/**
 * 全部待办，包括已隐藏（完成）的
 */
public final class TodoHistoryActivity extends BaseActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(AppStrings.INSTANCE.getTodoOverview());
    }

    @Override
    public void loadData() {
        // Runs before the list is read, so the adapter gets the list after this load.
        DataSyncManager.instance.loadTodos();
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new TodoPreviewAdapter(this, FamilyStore.INSTANCE.getDoneTodos()));
    }
}
