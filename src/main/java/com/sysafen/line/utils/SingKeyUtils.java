package com.sysafen.line.utils;

/**
 * 请求标识：接口注解里的 "RequestKey: xxx" 由服务端原样作为 signKey 返回，回调据此认出自己的回复。
 */
public class SingKeyUtils {

    public static String getRequestKey(String key) {
        return key;
    }
}
