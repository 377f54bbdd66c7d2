// Stand-in for the Aliyun one-tap number authentication SDK's TokenResultListener: gets each result as the
// JSON of a TokenRet.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
