/*
 * Records one app-start entry when Anko's doAsync runs it from MainActivity.logAppStart. It builds
 * a small JSON text with the user id, login mobile, push device id and current time, and hands it
 * to BackupManager under the key app_start.
 */
package com.allalia.fastrecord.activity;

import app.backup.BackupManager;
import app.core.AppPrefs;
import app.core.FamilyStore;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class AppStartLogTask extends Lambda implements Function1 {
    public static final AppStartLogTask INSTANCE = new AppStartLogTask();

    public AppStartLogTask() {
        super(1);
    }

    public final void execute(AnkoAsyncContext<MainActivity> scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$doAsync");
        try {
            // startTime is Date.getTime(), milliseconds since the epoch, written as a quoted
            // string rather than a JSON number.
            String logJson = "{" +
                    "\"userId\":\"" + FamilyStore.INSTANCE.getUserId() + "\"," +
                    "\"mobile\":\"" + AppPrefs.INSTANCE.getLoginMobile() + "\"," +
                    "\"deviceId\":\"" + PushServiceFactory.getCloudPushService().getDeviceId() + "\"," +
                    "\"startTime\":\"" + (new Date().getTime()) + "\"" +
                    "}";
            BackupManager.INSTANCE.saveDailyData("app_start", logJson);
        } catch (Exception exception) {
            // Any failure, including one from the push service lookup, is printed and dropped, so
            // the background task ends without crashing the app.
            exception.printStackTrace();
        }
    }

    @Override
    public Object invoke(Object scope) {
        this.execute((AnkoAsyncContext) scope);
        return Unit.INSTANCE;
    }
}
