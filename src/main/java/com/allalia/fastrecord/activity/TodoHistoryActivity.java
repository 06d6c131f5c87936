package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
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
        setContentView(R.layout.activity_record_list);
        setSupportActionBar(findViewById(R.id.list_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(AppStrings.INSTANCE.getTodoOverview());
        changeBackgroundColor(findViewById(R.id.list_layout));
        ((RecyclerView) findViewById(R.id.list_recycler)).setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void loadData() {
        DataSyncManager.instance.loadTodos();
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new TodoPreviewAdapter(this, FamilyStore.INSTANCE.getDoneTodos()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
