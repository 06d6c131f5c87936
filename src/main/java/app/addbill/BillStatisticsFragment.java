/*
 * Shows totals for the bills held by FamilyStore (income, expense, balance and today's expense)
 * above a scrolling bill list, with shortcuts to the history screen and to the add page.
 * refreshSummary does all the drawing. It runs on resume, whenever the view model's bill list
 * changes and on each MonthBillsEvent. RefreshEvent only asks the view model to refresh.
 * Pull-to-refresh resets the pending count and reloads everything on a new thread. Events arrive
 * only between onStart and onStop, and binding holds views only from onCreateView until
 * onDestroyView.
 */
package app.addbill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allalia.fastrecord.R;
import app.adapter.BillAdapter;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.BillWaterBinding;
import app.event.MonthBillsEvent;
import app.event.RefreshEvent;
import app.event.TabSwitchEvent;
import app.sync.DataSyncManager;
import app.sync.OperateLogger;
import app.util.DateUtils;
import app.viewmodel.BillWaterViewModel;

import com.allalia.fastrecord.activity.BillHistoryActivity;
import com.allalia.fastrecord.model.Bill;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.anko.SpansKt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单统计fragment
 */
public final class BillStatisticsFragment extends BaseRecordFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView and nulled in onDestroyView; getBinding checks that it is set, while the
     * other methods read it directly.
     */
    public BillWaterBinding binding;
    public BillWaterViewModel viewModel;

    public BillStatisticsFragment() {

    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(BillWaterViewModel.class);
        // refreshSummary scrolls the list to the pending count, so zero here makes the first draw
        // start at the top row.
        FamilyStore.INSTANCE.setPendingCount(0);
    }

    @Override
    public void observeData(final Bundle savedInstanceState) {
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.billRecyclerView.setLayoutManager(manager);
        binding.billRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved up as the user scrolls toward later rows,
                // which hides the add button; scrolling back shows it. The visibility checks keep
                // hide and show from being called again on every scroll frame.
                if (dy > 0 && binding.billWaterFab.getVisibility() == View.VISIBLE) {
                    binding.billWaterFab.hide();
                } else if (dy < 0 && binding.billWaterFab.getVisibility() != View.VISIBLE) {
                    binding.billWaterFab.show();
                }
            }
        });
        // 跳转到新的activity，查看流水历史
        binding.billWaterImageView.setOnClickListener(v -> {
            // An empty Pair array opens the history screen with no intent extras, and the click is
            // then logged under the flow label as history.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), BillHistoryActivity.class, new Pair[0]);
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getFlow(), "history");
        });
        // 监听账目数据的变化
        viewModel.getBillList().observe(getViewLifecycleOwner(), new Observer<List<Bill>>() {
            @Override
            public void onChanged(List<Bill> bills) {
                refreshSummary();
            }
        });

        binding.billWaterRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.billWaterRefresh.setOnRefreshListener(() -> {
            // Cleared before the reload so the redrawn list scrolls to the top; reloadData stops
            // the spinner when it finishes.
            FamilyStore.INSTANCE.setPendingCount(0);
            reloadData();
        });

        // 新增流水按钮的点击事件
        binding.billWaterFab.setOnClickListener(v -> {
            // 发送更新底部标签页面为1
            EventBus.getDefault().post(new TabSwitchEvent(1, false, 2, null));
            // The event posted just above carries index 1, which BillTabFragment handles by
            // switching its pager to the add-one-bill page.
            OperateLogger.INSTANCE.logPageButton(AppStrings.INSTANCE.getFlow(), "add");
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = BillWaterBinding.inflate(inflater, container, false);
        // 应用背景色
        applyBackground(binding.billWaterStatisticLayout);
        binding.billWaterTextView.setBackgroundResource(FamilyStore.INSTANCE.getThemeBorderDrawable());
        DrawerLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; getBinding fails its null check until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every return to the page, such as coming back from the history screen, so
        // totals changed elsewhere show at once.
        refreshSummary();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events posted while the page is stopped
        // are not delivered; the MAIN thread mode lets the handlers touch views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds every figure from FamilyStore's bill list in one pass. Type 1 counts as income and
     * any other type as expense. Only expenses dated today add to today's total; dates are
     * compared as yyyy-MM-dd strings, and a bill with no date counts as today. Example: an income
     * of 200 and expenses of 80 and 45, with the 45 dated today, give a balance of 75 and a
     * today's expense of 45. An empty list shows zero everywhere.
     */
    public final void refreshSummary() {
        BigDecimal totalPay = BigDecimal.ZERO;
        BigDecimal totalIncome = BigDecimal.ZERO;
        BigDecimal nowPay = BigDecimal.ZERO;

        List<Bill> data = FamilyStore.INSTANCE.getBills();
        for (Bill item : data) {
            if (item.getType() == 1) {
                // Amounts are summed as BigDecimal, so repeated additions do not pile up binary
                // rounding error.
                totalIncome = totalIncome.add(BigDecimal.valueOf(item.getMoney()));
            } else {
                totalPay = totalPay.add(BigDecimal.valueOf(item.getMoney()));
                if (Intrinsics.areEqual(DateUtils.INSTANCE.formatNow("yyyy-MM-dd"), DateUtils.INSTANCE.formatDate(item.getBillDate() != null ? item.getBillDate() : new Date(), "yyyy-MM-dd"))) {
                    nowPay = nowPay.add(BigDecimal.valueOf(item.getMoney()));
                }
            }
        }

        // The label is the current month number, for example 3月, followed by the flow label; the
        // format call only passes the string through.
        binding.currentMonth.setText(String.format("%s", DateUtils.INSTANCE.formatNow("M月") + AppStrings.INSTANCE.getFlow()));
        // The balance is income minus expense and shows a minus sign when spending is larger.
        binding.surplusMoney.setText(String.format("%s", totalIncome.subtract(totalPay)));
        binding.incomePay.setText(buildBalanceText(totalIncome, totalPay));
        binding.billWaterTextView.setText(buildTotalText(String.valueOf(nowPay)));

        // A new adapter is built on each redraw over the same FamilyStore list, then the list
        // jumps to the pending count position.
        BillAdapter adapter = new BillAdapter(FamilyStore.INSTANCE.getBills());
        binding.billRecyclerView.setAdapter(adapter);
        binding.billRecyclerView.scrollToPosition(FamilyStore.INSTANCE.getPendingCount());
    }

    public final BillWaterBinding getBinding() {
        BillWaterBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshBillWater(RefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only asks the view model to refresh; the page redraws when its bill list changes or a
        // MonthBillsEvent arrives.
        viewModel.refreshBills();
    }

    /** The month's bills were loaded again, by a save, an edit or a pull: the page redraws from them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMonthBillsLoaded(MonthBillsEvent event) {
        refreshSummary();
    }

    /**
     * Produces one line: the income label, a full-width colon and the income total, then a spaced
     * bar, then the expense label and total, for example with 200 and 125.
     */
    public final Spanned buildBalanceText(BigDecimal totalIncome, BigDecimal totalPay) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppStrings.INSTANCE.getIncome() + "：");
        builder.append(totalIncome.toString());
        builder.append("  |  ");
        builder.append(AppStrings.INSTANCE.getExpense() + "：");
        builder.append(totalPay.toString());
        return builder;
    }

    /**
     * The label keeps the view's text color, while the amount, appended through Anko's span
     * helper, is drawn black.
     */
    public final Spanned buildTotalText(String total) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppStrings.INSTANCE.getTodayExpense() + "：");
        SpansKt.append(builder, total,
                new ForegroundColorSpan(Color.BLACK));
        return builder;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Once the reload returns, the toast and the end of the refresh spinner are posted through
     * showRefreshDone, because views may only be changed on the main thread.
     */
    public final void reloadData() {
        // Starts a new non-daemon thread at once with default priority, so reloadAll stays off the
        // main thread.
        kotlin.concurrent.ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DataSyncManager.instance.reloadAll();
                showRefreshDone(() -> binding.billWaterRefresh.setRefreshing(false));
                return Unit.INSTANCE;
            }
        });
    }
}
