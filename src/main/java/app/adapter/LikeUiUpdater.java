/*
 * Main-thread step of a like: it shows a success toast, raises the row's like count by one and
 * switches the icon to the liked drawable. It then stores the new count in the BigDataSay and
 * flags the database as changed in AppPrefs.
 */
package app.adapter;

import android.widget.Toast;

import app.core.AppPrefs;
import app.core.AppStrings;
import app.core.FastRecordApp;

import com.allalia.fastrecord.R;
import com.allalia.fastrecord.model.BigDataSay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeUiUpdater extends Lambda implements Function1 {
    public final BillSayAdapter.BillSayViewHolder $holder;
    public final BigDataSay $say;

    public LikeUiUpdater(BillSayAdapter.BillSayViewHolder billSayViewHolder, BigDataSay billSay) {
        super(1);
        this.$holder = billSayViewHolder;
        this.$say = billSay;
    }

    public final void updateLikeUi(BillSayAdapter it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Toast toast = Toast.makeText(FastRecordApp.Companion.getContext(), AppStrings.INSTANCE.getLikeSuccess(), Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        // The text shows likeNum + 1, read before the model is incremented below, so both end at
        // the same value: with 3 likes the view shows 4 and the model becomes 4.
        this.$holder.getLikeNumView().setText(String.valueOf(this.$say.getLikeNum() + 1));
        this.$holder.getLikeIcon().setImageResource(R.drawable.zan_red);
        BigDataSay bigDataSay = this.$say;
        bigDataSay.setLikeNum(bigDataSay.getLikeNum() + 1);
        AppPrefs.INSTANCE.setDbDataChanged(true);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object it) {
        updateLikeUi((BillSayAdapter) it);
        return Unit.INSTANCE;
    }
}
