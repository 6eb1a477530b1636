/*
 * Sorts JPush system broadcasts by action string. A received notification may trigger a
 * badge-refresh broadcast. An opened notification sends the flagged intent that
 * NotificationOpenReceiver turns into an activity launch. The other recognised actions lead to no
 * broadcast or launch, and any exception inside onReceive is logged and swallowed.
 */
package org.quaterel.mainbusiness.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import util.AppStateUtils;

/**
 * 自定义接收器
 */
public class CustomReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Because the whole dispatch is wrapped, an exception in any branch, including the
        // outgoing broadcasts, is logged below instead of leaving the receiver.
        try {
            Bundle bundle = intent.getExtras();
            // An intent with no extras is dropped before its action is checked, even for actions
            // whose branch reads no extra.
            if (bundle == null) {
                Log.e(TAG, " [MyReceive r] onReceive - error , bundle==null");
                return;
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                // 收到通知后，发送一个App广播，刷新首页小红点
                sendHomeBadgeRefreshBroadcast(context);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // 点击通知后，发送打开通知的广播
                sendOpenNotificationBroadcast(context);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // 富媒体回调不做处理
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // This value is read from the intent rather than the bundle; a missing extra
                // counts as false.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {
                // 其他广播不做处理
            }
        } catch (Exception e){
            Log.e(TAG, " [MyReceiver] onReceive - error", e);
        }
    }
    // 点击通知后，发送打开通知的广播
    public final void sendOpenNotificationBroadcast(Context context) {
        // The intent names its component, so only NotificationOpenReceiver gets it; the jpush
        // extra is the flag that receiver requires.
        Intent openNotificationIntent = new Intent(context, NotificationOpenReceiver.class);
        openNotificationIntent.setAction("org.quaterel.mobilecms.notification.open");
        openNotificationIntent.putExtra("jpush", true);
        context.sendBroadcast(openNotificationIntent);
    }
    // 收到通知后，发送一个App广播，刷新首页小红点
    public final void sendHomeBadgeRefreshBroadcast(Context context) {
        // 应用在运行且当前界面为MainActivity时才发送刷新广播
        if (AppStateUtils.isProcessRunning(context, context.getPackageName())) {
            // The top activity is checked only when the app's own process is running.
            String activityName = AppStateUtils.getTopActivityName(context);
            // Uses a substring match, so any top activity whose name contains MainActivity
            // qualifies; a null name sends nothing.
            if (activityName != null && activityName.contains("MainActivity")) {
                // The broadcast carries only an action, so any receiver registered for that action
                // can pick it up.
                Intent intent = new Intent();
                intent.setAction("org.quaterel.mobilecms.intent.REFRESH_HOME_NOTIFICATION_BADGE");
                context.sendBroadcast(intent);
            }
        }
    }
}
