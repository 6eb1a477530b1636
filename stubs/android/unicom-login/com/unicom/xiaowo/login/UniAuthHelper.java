// Stands in for the carrier one-key login SDK's UniAuthHelper (com.unicom.xiaowo.login, a vendor AAR not served):
// the SDK's error log.
package com.unicom.xiaowo.login;

import android.util.Log;

public final class UniAuthHelper {

    private static final String TAG = "UniAuthHelper";

    private UniAuthHelper() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
