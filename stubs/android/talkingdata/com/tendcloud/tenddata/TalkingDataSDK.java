// Stands in for TalkingData's TalkingDataSDK (analytics service not reachable here): a plain stand-in that keeps
// the settings and logs the start, sending nothing.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public final class TalkingDataSDK {

    private static final String TAG = "TalkingDataSDK";
    private static TalkingDataSDKConfig config = new TalkingDataSDKConfig();
    private static boolean reportUncaughtExceptions;

    private TalkingDataSDK() {
    }

    public static void setConfig(TalkingDataSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void initSDK(Context context, String appId, String channelId, String custom) {
        Log.d(TAG, "analytics stand-in: app " + appId + ", channel " + channelId + ", location "
                + config.locationEnabled + ", nothing is sent");
    }

    public static void startA(Context context) {
        Log.d(TAG, "analytics stand-in: session started");
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        reportUncaughtExceptions = enabled;
    }
}
