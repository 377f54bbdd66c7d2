package com.sysafen.line.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 继承JCommonService
 */
public class PushService extends JCommonService {
}
