/*
 * Receives Aliyun push callbacks as an intent service and only writes each one to the log under
 * its own tag; no callback here posts a notification or changes app state. Each override builds
 * its log line from the arguments it is given, so the Context parameter goes unread. The nested
 * Companion class has no members and is only held by a static field.
 */
package com.allalia.fastrecord.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public final class MyMessageIntentService extends AliyunMessageIntentService {

    /**
     * Holds an instance of the empty nested Companion class; it carries no state or methods.
     */
    public static final MyMessageIntentService.Companion Companion = new MyMessageIntentService.Companion();
    private static final String TAG = "MyMessageIntentService";

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Calls getTitle and getContent on the message, so a null cPushMessage would throw a
        // NullPointerException here.
        Log.i(TAG,"收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i(TAG,"收到一条推送通知 ： " + title + ", summary:" + summary);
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
        // Logs every argument in one line, including the extra map's string form and the open
        // type, activity and URL.
        Log.i(TAG,"onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.i(TAG,"onNotificationRemoved ： " + messageId);
    }

    public static final class Companion {
    }
}
