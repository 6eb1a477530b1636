/*
 * Turns the flagged open-notification broadcast into an activity launch. If the app process is
 * running, it opens MainActivity with an isFromJPush extra. Otherwise it starts the package's
 * launch activity with a bundle that marks the JPush origin.
 */
package org.quaterel.mainbusiness.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.quaterel.mainbusiness.ui.activity.MainActivity;

import util.AppStateUtils;

public class NotificationOpenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // 自定义一个消息标签, 只处理极光推送来的系统通知
        boolean isJPush = intent.getBooleanExtra("jpush", false);
        // An intent without jpush=true is ignored, so a plain broadcast to this receiver does
        // nothing.
        if (!isJPush) {
            return;
        }
        if (AppStateUtils.isProcessRunning(context, context.getPackageName())) {
            // 若App进程存在，拉起MainActivity
            Intent mainIntent = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because a receiver's Context is not an Activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra("isFromJPush", true);
            context.startActivity(mainIntent);
        } else {
            // 若App进程不存在，则拉起启动页面
            Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName() );
            // If the package has no launch intent, nothing is started.
            if (mainIntent != null) {
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Bundle openBundle = new Bundle();
                openBundle.putBoolean("jpush", true);
                // The cold-start path nests its flag in a Bundle under jpush_open, unlike the
                // top-level isFromJPush boolean above, so the two targets must read different
                // extras.
                mainIntent.putExtra("jpush_open", openBundle);
                context.startActivity(mainIntent);
            }
        }
    }
}
