// Stand-in for the Aliyun one-tap number authentication SDK's reporter: there is no log to switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
