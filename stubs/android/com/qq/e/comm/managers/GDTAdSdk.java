// Stand-in for the Tencent ad SDK (com.qq.e.comm.managers, not served): the app shows no ad.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
