// Stand-in for Alibaba Cloud Push's vendor channel MiPushRegister: no vendor channel here, nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
