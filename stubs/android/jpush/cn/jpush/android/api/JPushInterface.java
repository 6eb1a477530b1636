// Stands in for JPush's JPushInterface (cn.jiguang.sdk:jpush, push service not reachable here): a plain stand-in
// that records the calls, so the app starts without the push service.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "push stand-in: no push service for " + context.getPackageName());
        }
    }
}
