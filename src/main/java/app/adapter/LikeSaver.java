/*
 * Background task that stores a Like through RecordSyncService and then writes it twice into
 * BackupManager as JSON under the key bill_like, once as daily data and once as say data. The
 * steps run in order, so a failure in one skips the rest. Every exception is caught and printed,
 * so none reaches doAsync.
 */
package app.adapter;

import app.backup.BackupManager;
import app.sync.RecordSyncService;
import app.util.AppConfig;

import com.allalia.fastrecord.model.Like;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

public final class LikeSaver extends Lambda implements Function1 {
    public final Like $like;

    public LikeSaver(Like like) {
        super(1);
        this.$like = like;
    }

    public final void save(AnkoAsyncContext<BillSayAdapter> asyncScope) {
        Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
        try {
            RecordSyncService.instance.saveLike(this.$like);
            // Each backup call serializes the like again with the timestamp Gson from AppConfig.
            BackupManager.INSTANCE.saveDailyData("bill_like", AppConfig.INSTANCE.getTimestampGson().toJson(this.$like));
            BackupManager backupManager = BackupManager.INSTANCE;
            String json = AppConfig.INSTANCE.getTimestampGson().toJson(this.$like);
            Intrinsics.checkNotNullExpressionValue(json, "AppConfig.timestampGson.toJson(like)");
            backupManager.saveSayData("bill_like", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        save((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }
}
