/*
 * Lists the study subjects of the family member named in the intent, and its add button opens
 * EditSubjectActivity for that same member. The list is rebuilt on each resume by scanning all
 * members for matching names.
 */
package com.allalia.fastrecord.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SubjectAdapter;
import app.base.BaseActivity;
import app.sync.DataSyncManager;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Member;
import com.allalia.fastrecord.model.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个家庭成员的学习科目（extra "memberName"）：点科目编辑，右下角按钮添加
 */
public final class SubjectActivity extends BaseActivity {
    /**
     * Set once from the intent and used both as the screen title and as the member passed on to
     * new subjects.
     */
    public String memberName = "";

    @Override
    public void initData() {
        // Read before initView, which uses it for the title.
        memberName = getIntent().getStringExtra("memberName");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(memberName);
        findViewById(R.id.list_add_fab).setVisibility(android.view.View.VISIBLE);
        // Passing the member name puts EditSubjectActivity into add mode for this member.
        findViewById(R.id.list_add_fab).setOnClickListener(v ->
                startActivity(new Intent(this, EditSubjectActivity.class).putExtra("memberName", memberName)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume, so subjects added or edited on the next screen show when the
        // user comes back.
        List<Subject> subjects = new ArrayList<>();
        for (Member member : DataSyncManager.instance.queryMembers()) {
            // Every member with a matching name adds its subjects, and no match leaves the list
            // empty.
            if (member.getName().equals(memberName)) {
                subjects.addAll(member.getSubjectList());
            }
        }
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new SubjectAdapter(this, subjects));
    }
}
