/*
 * Loads base configuration when the process is created, and defers crash reporting and other SDK
 * setup until onProtocolAgreed runs.
 */
package org.quaterel.mobilecms

import android.content.Context

import com.tencent.bugly.crashreport.CrashReport

import org.quaterel.lib_common.App
import org.quaterel.lib_common.AppContextWrapper

import config.AppConfig
import startup.Bootstrap

class MyApp : App() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onProtocolAgreed() {
        //bugly初始化
        initBugly()
        //各个SDK初始化
        Bootstrap.initSdks()
    }

    fun initBugly() {
        // With Bugly's initCrashReport, the third argument turns debug mode off.
        CrashReport.initCrashReport(AppContextWrapper.context, "YOUR_BUGLY_APP_ID", false)
    }

    override fun onCreate() {
        super.onCreate()
        //初始化所有基本参数配置
        AppConfig.init()
    }
}
