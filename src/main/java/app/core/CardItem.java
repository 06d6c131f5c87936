/*
 * Base for a list row backed by chart data; subclasses give the layout resource and bind the row
 * view, and getCard exposes the wrapped data.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

public abstract class CardItem {
    public static final Companion Companion = new Companion();
    public ChartData<?> card;

    public CardItem(ChartData<?> cd) {
        card = cd;
    }

    public abstract int getLayoutRes();

    public final ChartData<?> getCard() {
        return card;
    }

    public abstract View bindView(int position, View convertView, Context parent);

    public static final class Companion {
    }
}
