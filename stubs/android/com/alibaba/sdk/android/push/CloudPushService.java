// Stand-in for Alibaba Cloud Push's CloudPushService: a device id of this install; registering and
// binding an account always succeed (no push channel is reached).
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.UUID;

public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private String account;

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess(deviceId);
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        callback.onSuccess(account);
    }

    public String getDeviceId() {
        return deviceId;
    }
}
