// Stand-in for Alibaba Cloud Push's vendor channel HuaWeiRegister: no vendor channel here, nothing to register.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
