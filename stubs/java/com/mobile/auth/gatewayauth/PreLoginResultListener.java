// Stand-in for the Aliyun one-tap number authentication SDK's PreLoginResultListener (the app passes none).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
}
