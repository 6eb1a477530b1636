/*
 * Receives JPush results for tag, alias, tag-check and mobile-number operations and passes each
 * one to the TagAliasOperatorHelper singleton. The base receiver then runs its own handling. A
 * static method also broadcasts the flagged open-notification intent to NotificationOpenReceiver.
 */
package org.quaterel.mainbusiness.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import util.TagAliasOperatorHelper;

public class CustomExtraReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context c, JPushMessage jPushMessage) {
        // The helper sees each result first, and the superclass call follows in all four
        // callbacks.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(c,jPushMessage);
        super.onAliasOperatorResult(c, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context c, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(c,jPushMessage);
        super.onCheckTagOperatorResult(c, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context c, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(c,jPushMessage);
        super.onMobileNumberOperatorResult(c, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context c, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(c,jPushMessage);
        super.onTagOperatorResult(c, jPushMessage);
    }
    /**
     * Builds the same intent as CustomReceiver.sendOpenNotificationBroadcast: an explicit target
     * class, a custom action and the jpush=true extra that NotificationOpenReceiver checks before
     * it acts.
     */
    public static void sendOpenNotificationBroadcast(Context context) {
        Intent openNotificationIntent = new Intent(context, NotificationOpenReceiver.class);
        openNotificationIntent.setAction("org.quaterel.mobilecms.notification.open");
        openNotificationIntent.putExtra("jpush", true);
        context.sendBroadcast(openNotificationIntent);
    }

}
