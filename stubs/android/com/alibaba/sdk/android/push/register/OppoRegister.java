// Stand-in for Alibaba Cloud Push's vendor channel OppoRegister: no vendor channel here, nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
