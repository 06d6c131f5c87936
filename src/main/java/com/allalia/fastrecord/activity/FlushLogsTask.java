/*
 * Singleton background task that MainActivity.onStop passes to Anko's doAsync. When invoked with
 * the async context, it only runs BackupManager's scheduled backup, then returns Unit as the
 * Kotlin function type requires.
 */
package com.allalia.fastrecord.activity;

import app.backup.BackupManager;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlushLogsTask extends Lambda implements Function1 {
    public static final FlushLogsTask INSTANCE = new FlushLogsTask();

    public FlushLogsTask() {
        super(1);
    }

    public final void flushLogs(AnkoAsyncContext<MainActivity> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$doAsync");
        BackupManager.INSTANCE.runScheduledBackup();
    }

    @Override
    public Object invoke(Object scope) {
        this.flushLogs((AnkoAsyncContext)scope);
        return Unit.INSTANCE;
    }
}
