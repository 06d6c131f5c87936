package app.addbill;

import app.sync.RecordSyncService;
import app.backup.BackupManager;
import app.util.AppConfig;

import com.allalia.fastrecord.model.Punch;

import e.q;
import e.x.c.l_2;
import e.x.d.m;

import j.c.a.a;

public final class WritePunchCacheTask extends m implements l_2 {
    public final Punch punch;

    public WritePunchCacheTask(Punch punch) {
        super(1);
        this.punch = punch;
    }

    /**
     * Any exception is caught and printed, so a failed sync or backup never reaches the caller. If
     * savePunch throws, the backup write is skipped.
     */
    public final void writePunchCache(a<AddSleepFragment> scope) {
        try {
            RecordSyncService.instance.savePunch(this.punch);
            BackupManager backupManager = BackupManager.instance;
            AppConfig config = AppConfig.instance;
            String json = config.getTimestampGson().t(this.punch);
            backupManager.saveDailyData("punch", json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Object d(Object scope) {
        this.writePunchCache((a<AddSleepFragment>) scope);
        return q.a;
    }
}
