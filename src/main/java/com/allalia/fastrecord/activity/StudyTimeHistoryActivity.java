/*
 * Shows one month of study records and their total time, moving a month back or forward with two
 * buttons. month holds "yyyy-MM" and starts at the current month. Each button turns it into the
 * first moment of that month as a date string, shifts it by one month, and moveMonth formats the
 * result back and reloads the list and total.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StudyTimeAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.sync.DataSyncManager;
import app.util.DateUtils;
import app.util.DurationFormatter;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.StudyTime;

import java.util.Date;
import java.util.List;

/**
 * 按月查看学习记录与该月总时长，前后翻月
 */
public final class StudyTimeHistoryActivity extends BaseActivity {
    /**
     * Always a "yyyy-MM" string; the button handlers append the day and time to it.
     */
    public String month = DateUtils.INSTANCE.currentYearMonth();

    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(AppStrings.INSTANCE.getStudyOverview());
        findViewById(R.id.list_month_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.list_summary_text).setVisibility(View.VISIBLE);
        // Appending "-01 00:00:00" gives the full date-time string that the month helpers take.
        findViewById(R.id.list_prev_month).setOnClickListener(v -> moveMonth(DateUtils.INSTANCE.subtractOneMonth(month + "-01 00:00:00")));
        findViewById(R.id.list_next_month).setOnClickListener(v -> moveMonth(DateUtils.INSTANCE.addOneMonth(month + "-01 00:00:00")));
    }

    @Override
    public void loadData() {
        // Queried on the calling thread; the total and the list come from the same result.
        List<StudyTime> times = DataSyncManager.instance.queryStudyTimesByMonth(month);
        long total = 0;
        for (StudyTime time : times) {
            // Records that lack a start or an end are left out of the total but still listed.
            if (time.getStartTime() != null && time.getEndTime() != null) {
                // Each record adds end minus start minus paused time in milliseconds: a 60-minute
                // span with 10 minutes paused adds 3,000,000.
                total += time.getEndTime().getTime() - time.getStartTime().getTime() - time.getPauseTime();
            }
        }
        ((TextView) findViewById(R.id.list_month_text)).setText(month);
        ((TextView) findViewById(R.id.list_summary_text)).setText(AppStrings.INSTANCE.getTotalDuration() + "："
                + DurationFormatter.INSTANCE.formatMillisAsHours(total));
        ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new StudyTimeAdapter(this, times));
    }

    public final void moveMonth(Date date) {
        month = DateUtils.INSTANCE.formatDate(date, "yyyy-MM");
        // The label, total and list are all rebuilt for the new month.
        loadData();
    }
}
