/*
 * Handles Aliyun push callbacks as a broadcast receiver. For a pushed message or a push
 * notification, it logs the data and then posts a local notification through NotificationHelper,
 * which is built from the application-wide context rather than the callback's own context.
 * onMessage passes the title and content, and onNotification passes the title and summary; both
 * pass 0 as the third argument. The other callbacks (click with no action, opened, received
 * in-app, removed) only log. Each posting callback creates a new NotificationHelper, so no helper
 * state carries over from one push to the next.
 */
package com.allalia.fastrecord.push;

import android.content.Context;
import android.util.Log;

import app.core.FastRecordApp;
import app.util.NotificationHelper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Iterator;
import java.util.Map;

public final class MyMessageReceiver extends MessageReceiver {

    /**
     * Holds an instance of the empty nested Companion class; it has no members.
     */
    public static final MyMessageReceiver.Companion Companion = new MyMessageReceiver.Companion();
    private static final String TAG = "receiver";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Logs first, then posts a notification with the same title and content; a null
        // cPushMessage would throw here before anything is posted.
        Log.i(TAG,"收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        //发送通知
        new NotificationHelper(FastRecordApp.Companion.getContext()).sendNotification(cPushMessage.getTitle(),
                cPushMessage.getContent(),
                0);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {

        // extraMap must be non-null, or entrySet() throws; an empty map logs no entries and the
        // method goes straight on to the summary log and the notification.
        Iterator<Map.Entry<String, String>> iterator = extraMap.entrySet().iterator();
        // 推送消息的扩展Map部分
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            Log.i(TAG,"@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
        }
        // The notification that follows uses the title and summary, not the extra map, so extra
        // keys only reach the log.
        Log.i(TAG,"收到一条推送通知 ： " + title + ", summary:" + summary);

        //发送通知
        new NotificationHelper(FastRecordApp.Companion.getContext()).sendNotification(title, summary, 0);

    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i(TAG,"onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i(TAG,"onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        // Only logs; unlike onMessage and onNotification, it posts nothing and ignores openType,
        // openActivity and openUrl apart from printing them.
        Log.i(TAG,"onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG,"onNotificationRemoved ： " + messageId);
    }

    public static final class Companion {
    }
}
