// Stand-in for Alibaba Cloud Push: how a pushed message or notification travels in an Intent to the
// app's receiver or intent service, and its hand-off to their hooks.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public final class PushMessages {
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    interface Hooks {
        void onMessage(Context context, CPushMessage message);

        void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
    }

    static void dispatch(Context context, Intent intent, Hooks hooks) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        // Any other action, such as an opened or removed notification, is dropped; Alibaba Cloud
        // Push hands those to their own hooks.
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            hooks.onMessage(context, new CPushMessage(title, content));
        } else if (ACTION_NOTIFICATION.equals(intent.getAction())) {
            Map<String, String> extras = new HashMap<>();
            Bundle bundle = intent.getExtras();
            for (String key : bundle.keySet()) {
                if (!EXTRA_TITLE.equals(key) && !EXTRA_CONTENT.equals(key)) {
                    extras.put(key, String.valueOf(bundle.get(key)));
                }
            }
            hooks.onNotification(context, title, content, extras);
        }
    }

    private PushMessages() {
    }
}
