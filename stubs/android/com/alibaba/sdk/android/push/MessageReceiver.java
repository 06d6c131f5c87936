// Stand-in for Alibaba Cloud Push's MessageReceiver: a broadcast with a pushed message or
// notification (PushMessages) reaches onMessage or onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Only onMessage and onNotification get called here; in Alibaba Cloud Push, click, open and
 * removal events reach their own hooks too.
 */
public abstract class MessageReceiver extends BroadcastReceiver implements PushMessages.Hooks {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushMessages.dispatch(context, intent, this);
    }

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                     Map<String, String> extraMap, int openType,
                                                     String openActivity, String openUrl);

    public abstract void onNotificationRemoved(Context context, String messageId);
}
