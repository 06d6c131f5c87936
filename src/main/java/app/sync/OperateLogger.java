/*
 * Records page and button actions as JSON lines appended to the personal record kept by
 * BackupManager. Every call reuses the one static OperateInfo and overwrites its button, page and
 * time before serializing it, so all callers, on any thread, share that object.
 */
package app.sync;

import app.backup.BackupManager;
import app.core.FamilyStore;
import app.util.AppConfig;

import com.allalia.fastrecord.model.OperateInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * 将所有日志信息记录，比如用户行为。
 *
 */
public final class OperateLogger {
    public static final OperateLogger INSTANCE = new OperateLogger();
    public static final OperateInfo operateInfo = new OperateInfo();

    public final void logPageButton(String pageName, String buttonName) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        OperateInfo info = operateInfo;
        info.setButton(buttonName);
        info.setPage(FamilyStore.INSTANCE.normalizeText(pageName));
        info.setCreateTime(new Date());
        BackupManager backupManager = BackupManager.INSTANCE;
        backupManager.appendPersonalRecord(Intrinsics.stringPlus(AppConfig.INSTANCE.getTimestampGson().toJson(info), "\n"));
    }

    /**
     * Bit value 2 in mask replaces buttonName with an empty string, whatever was passed: mask 2
     * logs button "" and mask 0 keeps the given name; marker and other bits are ignored.
     */
    public static void logPageButtonDefault(OperateLogger instance, String pageName,String buttonName,int mask, Object marker) {
        if ((mask & 2) != 0) {
            buttonName = "";
        }
        instance.logPageButton(pageName, buttonName);
    }
}
