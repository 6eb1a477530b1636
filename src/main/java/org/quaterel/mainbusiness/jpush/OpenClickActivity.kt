/*
 * Handles a tapped push notification. It reads the payload from the intent data or from the
 * JMessageExtra extra, parses it as JSON, maps its rom_type to a channel name and broadcasts an
 * open-notification event. The activity then always finishes, since handling always returns false.
 */
package org.quaterel.mainbusiness.jpush

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser

class OpenClickActivity : AppCompatActivity() {

    /**
     * Unlisted codes, such as 0 or 7, fall back to "jpush". For example, 2 gives "huawei".
     */
    fun getPushChannel(romType: Int): String {
        var pushChannel = "jpush"
        when (romType) {
            1 -> pushChannel = "xiaomi"
            2 -> pushChannel = "huawei"
            3 -> pushChannel = "meizu"
            4 -> pushChannel = "oppo"
            5 -> pushChannel = "vivo"
            6 -> pushChannel = "asus"
            8 -> pushChannel = "fcm"
        }
        return pushChannel
    }

    fun handleNotificationIntent(): Boolean {
        var data = intent?.data?.toString()
        if (data.isNullOrEmpty() && intent?.extras != null) {
            val extras = intent?.extras
            data = extras?.getString("JMessageExtra")
        }

        if (!data.isNullOrBlank()) {
            // 极光将自定义字段寄存在JMessageExtra字段中
            val jsonParser = JsonParser()
            val extrasObject = jsonParser.parse(data).asJsonObject

            // rom_type must be present and numeric, or asInt throws.
            val romType = extrasObject.get("rom_type").asInt
            val pushChannel = getPushChannel(romType)
            CustomExtraReceiver.sendOpenNotificationBroadcast(this)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 没有处理推送事件
        if (!handleNotificationIntent()) {
            finish()
        }
    }


    companion object
}
