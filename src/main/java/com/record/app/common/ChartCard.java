package com.record.app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.core.CardItem;

import com.allalia.fastrecord.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;

/**
 * A list card holding one pie chart of the given data.
 */
public final class ChartCard extends CardItem {
    private final Context context;

    public ChartCard(PieData data, Context context) {
        super(data);
        this.context = context;
    }

    /**
     * The row type the list adapter uses; pie charts are type 2 of its three types.
     */
    @Override
    public int getLayoutRes() {
        return 2;
    }

    @Override
    public View bindView(int position, View convertView, Context parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.chart_card_item, null);
        PieChart chart = view.findViewById(R.id.card_pie_chart);
        chart.setData((PieData) getCard());
        chart.animateY(900);
        return view;
    }
}
