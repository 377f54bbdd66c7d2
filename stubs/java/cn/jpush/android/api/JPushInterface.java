// Stand-in for the JPush SDK's JPushInterface: there is no push server to start or register
// with, so no registration id is ever given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
