/*
 * Shows a pie chart of the current month's spending per category, and a long press on it opens a
 * per-member chart. loadData sums matching Bill records from Realm into dataMap and hands the map
 * to PieChartStyler. It runs from BaseRecordFragment's onActivityCreated, again on every onResume,
 * and on each BillChangedEvent received while the fragment is started.
 */
package app.addbill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.activity.MultiChartActivity;
import app.core.AppStrings;
import app.core.FamilyStore;
import app.databinding.BillChartBinding;
import app.event.BillChangedEvent;
import app.util.DateUtils;
import app.util.PieChartStyler;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.allalia.fastrecord.model.Bill;
import com.github.mikephil.charting.charts.PieChart;

import io.realm.Realm;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BillChartFragment extends BaseRecordFragment {
    /**
     * Maps a category name to this month's summed money. Each loadData builds it anew, holding
     * only categories whose total is above zero.
     */
    public HashMap<String, Float> dataMap;
    public BillChartBinding binding;
    public static final BillChartFragment.Companion companion = new BillChartFragment.Companion(null);

    @Override
    public void initViewModel() {
    }

    @Override
    public void observeData(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
        this.dataMap = new HashMap<>();
        // The month start is built as text: the current "yyyy-MM" followed by "-01 00:00:00". The
        // upper bound is addOneMonth of that text and is exclusive, because the query uses
        // lessThan.
        String monthStart = DateUtils.INSTANCE.formatDate(new Date(), "yyyy-MM") + "-01 00:00:00";
        // Sum this month's bills of type 0 per category
        try (Realm realm = Realm.getDefaultInstance()) {
            // The Realm instance is closed when the loop ends, before the chart is styled; only
            // the float totals leave the block.
            for (String category : (List<String>) FamilyStore.INSTANCE.loadCategoryNames()) {
                RealmQuery query = realm.where(Bill.class);
                RealmQuery categoryQuery = query.equalTo("category", category).equalTo("type", 0);
                DateUtils dateUtils = DateUtils.INSTANCE;
                // Each category needs its own query and sum. Categories not returned by
                // loadCategoryNames are never counted.
                Number total = categoryQuery.greaterThanOrEqualTo("billDate", dateUtils.parseDate(monthStart, "yyyy-MM-dd HH:mm:ss")).lessThan("billDate", dateUtils.addOneMonth(monthStart)).sum("money");
                // A total of zero or less gets no slice. For example, bills of 12.5 and 7.5 give a
                // 20.0 slice, while a category with no bills this month sums to 0 and is left out.
                if (total.floatValue() > 0.0F) {
                    this.dataMap.put(category, total.floatValue());
                }
            }
        }

        PieChartStyler styler = PieChartStyler.Companion.getInstance();
        // Without a styler instance the chart is not styled, and the new totals are not handed to
        // it.
        if (styler != null) {
            View root = this.getView();
            View chartView;
            if (root == null) {
                chartView = null;
            } else {
                chartView = root.findViewById(R.id.pie_chart);
            }

            PieChart chart = (PieChart) chartView;
            styler.styleChart(chart, this.dataMap, AppStrings.INSTANCE.getExpenseOverview(), true);
        }

        View root = this.getView();
        ((PieChart) (root != null ? root.findViewById(R.id.pie_chart) : null)).setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    public final BillChartBinding getBinding() {
        BillChartBinding binding = this.binding;
        // Throws before onCreateView or after onDestroyView has cleared the binding.
        java.util.Objects.requireNonNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = BillChartBinding.inflate(inflater, container, false);
        LinearLayout layout = this.getBinding().chartLayout;
        this.applyBackground(layout);
        // A long press on the chart opens this month's expenses per member.
        this.getBinding().pieChart.setOnLongClickListener(view -> {
            // No extras are passed. Returning true consumes the long press, so no further click
            // handling follows it.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(requireContext(), MultiChartActivity.class, new Pair[0]);
            return true;
        });
        LinearLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding throws until the next onCreateView.
        this.binding = null;
    }

    /** As on the 流水 page: an edit made on another screen, while this one was stopped, shows on return. */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bill change events are received only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** A bill was saved or edited: the slices are summed again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBillChanged(BillChangedEvent event) {
        loadData();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
