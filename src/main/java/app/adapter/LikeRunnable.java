/*
 * Background step of a like: it syncs the Like object and then passes the row update to the UI
 * thread. Anko's doAsync calls invoke with its async context, which runs saveAndNotify. The like
 * is saved through DataSyncManager, and LikeUiUpdater is queued with uiThread only after that save
 * returns.
 */
package app.adapter;

import app.sync.DataSyncManager;

import com.allalia.fastrecord.model.BigDataSay;
import com.allalia.fastrecord.model.Like;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class LikeRunnable extends Lambda implements Function1 {
    public final BillSayAdapter.BillSayViewHolder $holder;
    public final Like $like;
    public final BigDataSay $say;

    public LikeRunnable(Like like, BillSayAdapter.BillSayViewHolder billSayViewHolder, BigDataSay billSay) {
        super(1);
        this.$like = like;
        this.$holder = billSayViewHolder;
        this.$say = billSay;
    }

    public final void saveAndNotify(AnkoAsyncContext<BillSayAdapter> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
        DataSyncManager.instance.saveObject(this.$like);
        // If saveObject throws, this line is never reached, so the row keeps its old count and
        // icon.
        AsyncKt.uiThread(asyncScope, new LikeUiUpdater(this.$holder, this.$say));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        saveAndNotify((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }
}
