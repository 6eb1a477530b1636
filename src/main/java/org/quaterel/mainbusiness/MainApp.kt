/*
 * Holds the app-wide signed-in state, writing the editor flag, user and token through to
 * UserPreferences and rebuilding the user from UserInfoStore whenever none is in memory. init
 * starts push, analytics and the app initializer against the shared application context. clear
 * drops the in-memory user, wipes caches and clears preferences.
 */
package org.quaterel.mainbusiness

import cn.jpush.android.api.JPushInterface
import com.tendcloud.tenddata.TalkingDataSDK
import com.tendcloud.tenddata.TalkingDataSDKConfig
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.mainbusiness.model.SysUser
import userstore.UserInfoStore
import userstore.UserPreferences
import cache.CacheCleaner
import startup.AppInitializer

object MainApp {
    /**
     * The getter always reads UserPreferences, so the backing field is written but never read.
     */
    var isEditorUser: Boolean = false
        get() = UserPreferences.isEditorUser
        set(isEditorUser) {
            field = isEditorUser
            UserPreferences.isEditorUser = isEditorUser
        }

    /**
     * Because a null field is rebuilt from UserInfoStore on read, this getter never returns null,
     * even right after clear().
     */
    var user: SysUser? = null
        get() {
            if (field == null) {
                with(UserInfoStore) {
                    // The one saved avatar URL fills both avatar fields, and both numeric fields
                    // start at 0.
                    field = SysUser(headImgUrl(), headImgUrl(), mobile(), nickName(), realName(), 0, 0, userId())
                }
            }
            return field
        }
        set(sysUser) {
            field = sysUser
            // Setting null skips the save, so preferences keep the old user until clear() runs.
            // Null fields are saved as empty strings.
            sysUser?.run {
                UserPreferences.saveUser(mobile ?: "", realName ?: "", userId
                        ?: "", cmsHeadImgUrl ?: "", "", nickName ?: "")
            }
        }


    /**
     * The !! cannot throw here, because the user getter rebuilds a missing user.
     */
    val userId: String
        get() = user!!.userId ?: ""


    val userName: String
        get() = user!!.getName()


    var userToken: String = ""
        get() = UserPreferences.userToken
        set(value) {
            field = value
            UserPreferences.userToken = value
        }

    fun init() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(AppContextWrapper.instance)

        initTalkingData()
        AppInitializer.initialize(AppContextWrapper.instance)
    }

    /**
     * 初始化TalkingData统计服务
     */
    private fun initTalkingData() {
        val config = TalkingDataSDKConfig()
        config.setIMEIAndMEIDEnabled(false)
                .setMACEnabled(false)
                .setAppListEnabled(false)
                .setLocationEnabled(false)
        TalkingDataSDK.setConfig(config)
        TalkingDataSDK.initSDK(AppContextWrapper.instance, "YOUR_TALKINGDATA_APP_ID", "android", "")
        TalkingDataSDK.startA(AppContextWrapper.instance)

        TalkingDataSDK.setReportUncaughtExceptions(true)
    }

    /**
     * Nulling the user first means the next read rebuilds it from UserInfoStore.
     */
    fun clear() {
        user = null
        CacheCleaner.clearAll(AppContextWrapper.instance)
        UserPreferences.clear()
    }
}
