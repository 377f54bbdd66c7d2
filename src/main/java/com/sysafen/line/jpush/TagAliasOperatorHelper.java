/*
 * Holds one eagerly created shared instance that receives the push service's results for tag,
 * tag-check, alias and mobile-number operations. Each result is written to the info log under a
 * single tag, prefixed by the kind of operation. No state is kept between calls, so the handlers
 * can run in any order.
 */
package com.sysafen.line.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push service's tag, alias and mobile-number operations and writes
 * them to the log.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag operation: " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "check tag operation: " + message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "alias operation: " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "mobile number operation: " + message);
    }
}
