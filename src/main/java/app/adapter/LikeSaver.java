package app.adapter;

import app.backup.BackupManager;
import app.sync.RecordSyncService;
import app.util.AppConfig;

import com.allalia.fastrecord.model.Like;

import e.Unit;
import e.x.c.Function1;
import e.x.d.Intrinsics;
import e.x.d.Lambda;

import j.c.a.a;

public final class LikeSaver extends Lambda implements Function1 {
    public final Like $like;

    public LikeSaver(Like like) {
        super(1);
        this.$like = like;
    }

    /**
     * All three writes share one try. If saveLike throws, neither backup is written. The error is
     * printed, not rethrown, so the caller never sees it.
     */
    public final void save(a<BillSayAdapter> asyncScope) {
        Intrinsics.e(asyncScope, "$this$doAsync");
        try {
            RecordSyncService.instance.saveLike(this.$like);
            // The Like is serialized separately for each backup, both under the "bill_like" key.
            BackupManager.instance.saveDailyData("bill_like", AppConfig.instance.getTimestampGson().t(this.$like));
            BackupManager backupManager = BackupManager.instance;
            String json = AppConfig.instance.getTimestampGson().t(this.$like);
            Intrinsics.d(json, "ConstUtils.MY_GSON.toJson(like)");
            backupManager.saveSayData("bill_like", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // e.x.c.Function1
    public Object d(Object obj) {
        save((a) obj);
        return Unit.a;
    }
}
