/*
 * Builds the list screen once in initView but queries the categories and sets a new
 * CategoryAdapter in every onResume. The list is therefore rebuilt each time the screen returns to
 * the front, including after EditCategoryActivity closes.
 */
package com.allalia.fastrecord.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.R;

/**
 * 账单分类列表：点分类编辑，右下角按钮添加
 */
public final class CategoryActivity extends BaseActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(AppStrings.INSTANCE.getCategory());
        findViewById(R.id.list_add_fab).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.list_add_fab).setOnClickListener(v -> startActivity(new Intent(this, EditCategoryActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new CategoryAdapter(this, DataSyncManager.instance.queryCategories()));
    }
}
