// Stand-in for Alibaba Cloud Push's vendor channel VivoRegister: no vendor channel here, nothing to register.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
