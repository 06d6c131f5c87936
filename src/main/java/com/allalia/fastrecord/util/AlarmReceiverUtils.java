package com.allalia.fastrecord.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppStrings;
import app.core.FastRecordApp;
import app.util.NotificationHelper;

/**
 * Alarm receiver that shows a reminder notification.
 */
public final class AlarmReceiverUtils extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String text;
        // A missing "type" extra reads as 0, so it still gets the reminder text. Any other type
        // sends an empty body under the same title.
        int type = intent.getIntExtra("type", 0);
        if (type == 0) {
            text = AppStrings.INSTANCE.getStudyTimerNotice();
        } else {
            text = "";
        }
        NotificationHelper helper = new NotificationHelper(FastRecordApp.Companion.getContext());
        // The page argument keeps its default, so a tap opens the study tab.
        helper.sendNotification(AppStrings.INSTANCE.getStudyTimerReminder(), text);
    }
}
