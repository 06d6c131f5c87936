/*
 * Shows one month of punch records with their average sleep time and lets the user move between
 * months. BaseActivity's hooks build the views, create the view model and attach observers;
 * observeData reads the view model, so initViewModel must run before it. A new punch list triggers
 * refreshStatistics, which recomputes the average and installs a fresh adapter, and a new selected
 * month redraws the bold month label. The picker and the arrow buttons all write the month back as
 * a "yyyy-MM-01 00:00:00" string.
 */
package com.allalia.fastrecord.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Punch;
import app.adapter.SleepTimeAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.util.DateUtils;
import app.util.DurationFormatter;
import com.record.app.viewmodel.PunchHistoryViewModel;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import kotlin.Unit;

import org.jetbrains.anko.SpansKt;

import java.util.Date;
import java.util.List;

public final class PunchHistoryActivity extends BaseActivity {
    public PunchHistoryViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_punch_history);

        // 设置Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        LinearLayout statisticLayout = findViewById(R.id.statistic_layout);
        changeBackgroundColor(statisticLayout);

        TextView averageSleepTimeTextView = findViewById(R.id.average_sleep_text);
        averageSleepTimeTextView.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(manager);

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pulling to refresh reloads nothing; it only shows the failure toast and stops the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> onRefreshFailed());

        TextView monthTextView = findViewById(R.id.month_text);
        monthTextView.setOnClickListener(this::showMonthPicker);

        ImageView prevMonthImageView = findViewById(R.id.prev_month_button);
        prevMonthImageView.setOnClickListener(this::onPrevMonthClick);

        ImageView nextMonthImageView = findViewById(R.id.next_month_button);
        nextMonthImageView.setOnClickListener(this::onNextMonthClick);
    }

    @Override
    public void initViewModel() {
        ViewModel initViewModel = new ViewModelProvider(this).get(
                PunchHistoryViewModel.class);

        // Scoped to this activity by ViewModelProvider, so the same view model survives
        // configuration changes.
        viewModel = (PunchHistoryViewModel) initViewModel;
    }

    @Override
    public void observeData() {
        // The lambda's argument is ignored; refreshStatistics reads the list from the LiveData
        // again.
        getViewModel().getPunchList().observe(this, punchList -> refreshStatistics());

        getViewModel().getSelectMonth().observe(this, selectMonth -> {
            TextView monthTextView = findViewById(R.id.month_text);
            // The stored "yyyy-MM-dd HH:mm:ss" string is parsed to millis and reformatted as year
            // and month, then bolded with a trailing space.
            monthTextView
                    .setText(
                            buildBoldText(
                                    DateUtils.INSTANCE.formatMillis(
                                            DateUtils.INSTANCE.parseMillis(selectMonth, "yyyy-MM-dd HH:mm:ss"),
                                            "yyyy年M月"
                                    )
                            )
                    );
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 处理Toolbar返回按钮
        // 向左箭头默认id为android.R.id.home
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final Spanned buildStatisticTitle(String sleepTime) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The title reads the month number, then the average label and colon, then the value
        // appended below in black.
        builder.append(DateUtils.INSTANCE.formatDate(
                DateUtils.INSTANCE.parseDate(getViewModel().getSelectMonth().getValue(), "yyyy-MM-dd HH:mm:ss"),
                "M月"
        ));

        builder.append(AppStrings.INSTANCE.getAverage() + "：");
        SpansKt.append(builder, sleepTime, new ForegroundColorSpan(Color.BLACK));
        return builder;
    }

    public final Spanned buildBoldText(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpansKt.append(builder, content, new StyleSpan(Typeface.BOLD));
        builder.append(" ");
        return builder;
    }

    public final void refreshStatistics() {
        List<Punch> punchList = getViewModel().getPunchList().getValue();

        double totalSleepTime = 0;
        int days = 0;
        // Entries whose sleep time is exactly 0.0 are skipped so they do not pull the average
        // down. For example, 8, 0 and 6 hours give 14 over 2 days, an average of 7.
        for (Punch punch : punchList) {
            if (punch.getSleepTime() == 0.0) {
                continue;
            }

            totalSleepTime += punch.getSleepTime();
            days++;
        }

        // The day check avoids dividing by zero when the list is empty or every entry is 0, giving
        // an average of 0.
        double averageSleepTime = days > 0 ? (totalSleepTime / days) : 0;
        TextView averageSleepTimeTextView = findViewById(R.id.average_sleep_text);
        averageSleepTimeTextView.setText(buildStatisticTitle(DurationFormatter.INSTANCE.formatDecimal(averageSleepTime)));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A new adapter is built on every update and gets the full list, zero entries included.
        SleepTimeAdapter adapter = new SleepTimeAdapter(this, getViewModel().getPunchList().getValue());
        recyclerView.setAdapter(adapter);
    }

    public final PunchHistoryViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(PunchHistoryViewModel punchHistoryViewModel) {
        viewModel = punchHistoryViewModel;
    }

    public void showMonthPicker(final View view) {
        CardDatePickerDialog.builder(this).setTitle(AppStrings.INSTANCE.getSelectMonth()).setDisplayType(0, 1).setOnChoose(
                null,
                millis -> {
                    // The chosen time is reduced to the first day of its month at midnight, the
                    // same form the arrow buttons store.
                    getViewModel().setSelectMonth(DateUtils.INSTANCE.formatDate(new Date(millis), "yyyy-MM-01 00:00:00"));
                    return Unit.INSTANCE;
                }
        ).build().show();
    }

    public void onPrevMonthClick(final View view) {
        // Steps back from the current selection and rewrites it with day 01, so the value always
        // stays at the start of a month.
        Date date = DateUtils.INSTANCE.subtractOneMonth(getViewModel().getSelectMonth().getValue());
        getViewModel().setSelectMonth(DateUtils.INSTANCE.formatDate(date, "yyyy-MM-01 00:00:00"));
    }

    public void onNextMonthClick(final View view) {
        // The forward counterpart of onPrevMonthClick, normalised the same way.
        Date date = DateUtils.INSTANCE.addOneMonth(getViewModel().getSelectMonth().getValue());
        getViewModel().setSelectMonth(DateUtils.INSTANCE.formatDate(date, "yyyy-MM-01 00:00:00"));
    }

    public final void onRefreshFailed() {
        Toast.makeText(
                this,
                AppStrings.fetchFailed,
                Toast.LENGTH_SHORT
        ).show();

        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        // Stops the spinner started by the swipe gesture; without this call it would keep
        // spinning.
        swipeRefreshLayout.setRefreshing(false);
    }
}
