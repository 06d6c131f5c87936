/*
 * Shows one month's bills on the shared list screen and lets the user change the month.
 * MonthViewModel receives the chosen month as a yyyy-MM-dd string through selectMonth from the
 * picker and from the arrow buttons. Observers redraw the month label and replace the list adapter
 * whenever the view model publishes. BaseActivity calls initView before initViewModel, but the
 * click handlers only read viewModel when tapped, by which time it is assigned.
 */
package com.allalia.fastrecord.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BillAdapter;
import app.base.BaseActivity;
import app.core.AppStrings;
import app.util.DateUtils;
import app.viewmodel.MonthViewModel;

import com.allalia.fastrecord.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.util.Date;

import kotlin.Unit;

/**
 * 按月查看账单：月份可从选择器选，也可前后翻
 */
public final class BillHistoryActivity extends BaseActivity {
    public MonthViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        showRecordList(AppStrings.INSTANCE.getFlow());
        findViewById(R.id.list_month_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.list_month_text).setOnClickListener(v ->
                CardDatePickerDialog.builder(this).setTitle(AppStrings.INSTANCE.getSelectMonth()).setDisplayType(0, 1).setOnChoose(null, millis -> {
                    // The picker hands back epoch milliseconds; only the date part, formatted
                    // yyyy-MM-dd, reaches the view model.
                    viewModel.selectMonth(DateUtils.INSTANCE.formatDate(new Date(millis), "yyyy-MM-dd"));
                    return Unit.INSTANCE;
                }).build().show());
        findViewById(R.id.list_prev_month).setOnClickListener(v -> moveMonth(-1));
        findViewById(R.id.list_next_month).setOnClickListener(v -> moveMonth(1));
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MonthViewModel.class);
    }

    @Override
    public void observeData() {
        // The label keeps only the first seven characters, the yyyy-MM part, and a shorter value
        // would throw.
        viewModel.getSelectedMonth().observe(this, month ->
                ((TextView) findViewById(R.id.list_month_text)).setText(month.substring(0, 7)));
        // Each new list gets a fresh BillAdapter, so the list is rebuilt rather than updated in
        // place.
        viewModel.getMonthlyBills().observe(this, bills ->
                ((RecyclerView) findViewById(R.id.list_recycler)).setAdapter(new BillAdapter(bills)));
    }

    @Override
    public void loadData() {
        viewModel.loadMonthlyBills();
    }

    public final void moveMonth(int months) {
        // Rebuilds the selection as the first day of its month at 00:00:00; a month must already
        // be selected, since a null value throws here.
        String month = viewModel.getSelectedMonth().getValue().substring(0, 7) + "-01 00:00:00";
        // Only the sign counts: any positive value moves one month forward, and zero or a negative
        // value moves one month back.
        Date date = months > 0 ? DateUtils.INSTANCE.addOneMonth(month) : DateUtils.INSTANCE.subtractOneMonth(month);
        viewModel.selectMonth(DateUtils.INSTANCE.formatDate(date, "yyyy-MM-dd"));
    }
}
