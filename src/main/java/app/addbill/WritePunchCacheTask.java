/*
 * Runs in the background after a wake-up punch is saved. It passes the completed punch to
 * RecordSyncService, then turns it into JSON with AppConfig's timestamp Gson and stores that as
 * daily backup data under "punch".
 */
package app.addbill;

import app.sync.RecordSyncService;
import app.backup.BackupManager;
import app.util.AppConfig;

import com.allalia.fastrecord.model.Punch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

public final class WritePunchCacheTask extends Lambda implements Function1 {
    public final Punch punch;

    public WritePunchCacheTask(Punch punch) {
        super(1);
        this.punch = punch;
    }

    public final void writePunchCache(AnkoAsyncContext<AddSleepFragment> scope) {
        // Any exception is printed and swallowed, because cachePunch passes no error handler. If
        // the sync call throws, the backup write is skipped.
        try {
            RecordSyncService.instance.savePunch(this.punch);
            BackupManager backupManager = BackupManager.INSTANCE;
            AppConfig config = AppConfig.INSTANCE;
            String json = config.getTimestampGson().toJson(this.punch);
            backupManager.saveDailyData("punch", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Object invoke(Object scope) {
        this.writePunchCache((AnkoAsyncContext<AddSleepFragment>) scope);
        return Unit.INSTANCE;
    }
}
