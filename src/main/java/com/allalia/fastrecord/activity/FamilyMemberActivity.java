/*
 * Lists family members on the shared record-list screen and shows its add button, which opens
 * EditMemberActivity.
 */
package com.allalia.fastrecord.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MemberAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.R;

/**
 * 家庭成员列表：点成员可编辑或查看其科目，右下角按钮添加成员
 */
public final class FamilyMemberActivity extends BaseActivity {
    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(AppStrings.INSTANCE.getEditFamilyMember());
        findViewById(R.id.list_add_fab).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.list_add_fab).setOnClickListener(v -> startActivity(new Intent(this, EditMemberActivity.class)));
    }

    @Override
    protected void onResume() {
        // The adapter is rebuilt from a fresh query on every resume, so members added or edited
        // elsewhere show when the user returns.
        super.onResume();
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new MemberAdapter(this, DataSyncManager.instance.queryMembers()));
    }
}
