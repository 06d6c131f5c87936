package app.core;

import android.content.Context;
import android.view.View;

import c.i.a.a.e.f_2;

/**
 * Base for list cards. Subclasses supply the layout and bind a view for each position.
 */
public abstract class CardItem {
    public static final Companion Companion = new Companion();
    public f_2<?> card;

    public CardItem(f_2<?> cd) {
        card = cd;
    }

    public abstract int getLayoutRes();

    public final f_2<?> getCard() {
        return card;
    }

    public abstract View bindView(int position, View convertView, Context parent);

    public static final class Companion {
    }
}
