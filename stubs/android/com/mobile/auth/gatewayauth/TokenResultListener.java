// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, a sign-in service, not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
