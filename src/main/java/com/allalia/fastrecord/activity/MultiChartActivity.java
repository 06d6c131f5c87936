/*
 * Builds a pie chart of this month's type-0 bill totals per member name and shows it as the only
 * card in a list. buildChartData opens Realm and, for each name from FamilyStore, sums "money"
 * over bills dated from the first of the current month up to the bound that addOneMonth returns,
 * keeping only positive sums. onCreate wraps the resulting PieData in a ChartCard and hands a
 * one-item list to ChartListAdapter. The adapter assigns view types by each card's layout resource
 * and lets the card bind its own row.
 */
package com.allalia.fastrecord.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.Bill;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import app.base.BaseActivity;
import app.core.CardItem;
import com.record.app.common.ChartCard;
import app.core.FamilyStore;
import app.util.DateUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MultiChartActivity extends BaseActivity {
    public static final class ChartListAdapter extends ArrayAdapter<CardItem> {
        /**
         * Maps view-type numbers to layout resources in the order they are first seen, so a
         * resource's index in this list is its view type.
         */
        private final List<Integer> layoutTypes = new ArrayList<>();

        public ChartListAdapter(Context context, List<? extends CardItem> data) {
            super(context, 0, (List<CardItem>) data);
        }

        @Override
        public int getViewTypeCount() {
            // ListView expects getItemViewType to stay between 0 and 2 here, so the adapter
            // handles at most three distinct layout resources.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Types are handed out lazily as positions are asked for, so cards with layouts A, B,
            // A get types 0, 1, 0.
            CardItem item = getItem(position);
            // A missing item falls back to type 0 instead of registering a layout.
            if (item == null) {
                return 0;
            }
            int type = layoutTypes.indexOf(item.getLayoutRes());
            if (type < 0) {
                layoutTypes.add(item.getLayoutRes());
                type = layoutTypes.size() - 1;
            }
            return type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The card inflates or reuses convertView itself, so the adapter passes 0 as its
            // resource id to the superclass and never inflates anything.
            return getItem(position).bindView(position, convertView, getContext());
        }
    }

    public final PieData buildChartData() {
        ArrayList<PieEntry> values = new ArrayList<>();
        DateUtils dateUtils = DateUtils.INSTANCE;
        String dateFormat = dateUtils.formatDate(new Date(), "yyyy-MM");
        // Appending the day and a midnight time to the "yyyy-MM" string gives the start of the
        // current month in the format that parseDate and addOneMonth read below.
        String startTime = dateFormat + "-01 00:00:00";
        // try-with-resources closes the Realm instance once every member has been queried.
        try (Realm realm = Realm.getDefaultInstance()) {
            for (String categoryName : FamilyStore.INSTANCE.getMemberNames()) {
                // The range is half-open: it includes the first instant of the month and excludes
                // the upper bound, so bills at that bound fall in the next month.
                Number sum = realm.where(Bill.class)
                        .equalTo("member", categoryName)
                        .equalTo("type", 0)
                        .greaterThanOrEqualTo("billDate", dateUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss"))
                        .lessThan("billDate", dateUtils.addOneMonth(startTime))
                        .sum("money");
                // Members with a zero sum are left out so the chart has no empty slices; the raw
                // Number is attached as the entry's data.
                if (sum.floatValue() > 0) {
                    values.add(new PieEntry(sum.floatValue(), categoryName, sum));
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(values, "");
        // Two units of space between slices, coloured from the library's material palette.
        dataSet.setSliceSpace(2f);
        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        return new PieData(dataSet);
    }

    @Override
    public void observeData() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_chart);
        setTitle("账单图表");
        ListView mListView = findViewById(R.id.listView1);
        List<CardItem> item = new ArrayList<>();

        PieData pieData = buildChartData();
        item.add(new ChartCard(pieData, getApplicationContext()));
        mListView.setAdapter(new ChartListAdapter(getApplicationContext(), item));
    }
}
