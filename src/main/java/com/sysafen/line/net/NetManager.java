/*
 * Static entry point that builds a new personal-side or business-side provider on every call; the
 * private constructor keeps other classes from creating instances.
 */
package com.sysafen.line.net;

import com.sysafen.line.net.api.NetBProvider;
import com.sysafen.line.net.api.NetBProviderImpl;
import com.sysafen.line.net.api.NetProvider;
import com.sysafen.line.net.api.NetProviderImpl;

/**
 * 接口入口：getNet() 为个人端接口，getBNet() 为企业端接口
 */
public class NetManager {

    private NetManager() {
    }

    public static NetProvider getNet() {
        return new NetProviderImpl();
    }

    public static NetBProvider getBNet() {
        return new NetBProviderImpl();
    }
}
