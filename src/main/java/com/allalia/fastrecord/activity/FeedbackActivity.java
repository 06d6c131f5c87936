/*
 * Shows and sends the user's feedback. The conversation is a text file in cloud storage, one entry
 * per line, under a key built from the user id. loadData reads the file in the background and
 * hands the lines to showLines. send reads the file again, appends the new entry, uploads the
 * whole text, then clears the input and shows the new list.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ReplyAdapter;
import app.backup.BackupManager;
import app.backup.ObjectStore;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.core.FamilyStore;

import com.allalia.fastrecord.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.anko.AsyncKt;

/**
 * 意见反馈：反馈与作者回复逐行记在云盘文件 userData/feedback/<用户id>.txt 中
 */
public final class FeedbackActivity extends BaseActivity {
    public final String feedbackKey() {
        // The key depends on the current user id, so after the id changes the screen reads and
        // writes a different file.
        return "userData/feedback/" + FamilyStore.INSTANCE.getUserId() + ".txt";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        setSupportActionBar(findViewById(R.id.feedback_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(AppStrings.INSTANCE.getReplyInfo());
        changeBackgroundColor(findViewById(R.id.feedback_layout));
        ((EditText) findViewById(R.id.feedback_edit)).setHint(AppStrings.INSTANCE.getFeedbackHint());
        ((RecyclerView) findViewById(R.id.feedback_recycler)).setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.feedback_send).setOnClickListener(v -> send());
    }

    @Override
    public void loadData() {
        AsyncKt.doAsync(this, null, scope -> {
            // Copied into an ArrayList because showLines may add a placeholder row, which the
            // fixed-size list from Arrays.asList would reject.
            List<String> lines = new ArrayList<>(Arrays.asList(ObjectStore.INSTANCE.readLines(feedbackKey())));
            AsyncKt.uiThread(scope, activity -> {
                showLines(lines);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    public final void showLines(List<String> lines) {
        if (lines.isEmpty()) {
            // An empty file shows a single placeholder row instead of an empty list.
            lines.add(AppStrings.INSTANCE.getNoFeedback());
        }
        ((RecyclerView) findViewById(R.id.feedback_recycler)).setAdapter(new ReplyAdapter(this, lines));
    }

    public final void send() {
        EditText edit = findViewById(R.id.feedback_edit);
        // Blank input after normalizing only repeats the hint as a toast.
        String text = FamilyStore.INSTANCE.normalizeText(edit.getText().toString());
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, AppStrings.INSTANCE.getFeedbackHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        AsyncKt.doAsync(this, null, scope -> {
            // Reads the stored file again right before appending, so the upload is built from the
            // current file and not from the lines on screen.
            List<String> lines = new ArrayList<>(Arrays.asList(ObjectStore.INSTANCE.readLines(feedbackKey())));
            lines.add(AppStrings.INSTANCE.getMyFeedback() + text);
            // The joined text replaces the whole file under feedbackKey; nothing is appended
            // remotely.
            BackupManager.INSTANCE.writeDailyFileAndUpload("feedback_" + FamilyStore.INSTANCE.getUserId() + ".txt",
                    TextUtils.join("\n", lines), feedbackKey(), true);
            AsyncKt.uiThread(scope, activity -> {
                // The input is cleared only after the upload call returns.
                edit.setText("");
                Toast.makeText(this, AppStrings.INSTANCE.getFeedbackThanks(), Toast.LENGTH_SHORT).show();
                showLines(lines);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
