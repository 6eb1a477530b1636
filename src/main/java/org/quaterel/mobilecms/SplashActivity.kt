/*
 * Launch screen that shows ProtocolDialog and, once the user accepts, hands off to Bootstrap
 * before finishing. With no stored token it runs onFirstLaunch; otherwise it runs onLaunch. Both
 * receive a flag telling whether a notification opened the app. Declining also finishes the
 * activity.
 */
package org.quaterel.mobilecms

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.result.EmptyResult
import app.result.SuccessResult

import protocol.ProtocolDialog

import app.util.ForegroundChecker

import org.quaterel.lib_common.App
import org.quaterel.lib_common.R

import userstore.UserPreferences

import startup.Bootstrap

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies when the window is created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        ProtocolDialog.show(this, {
            //处理Notification打开的情况
            val jpush = intent.getBundleExtra("jpush_open")?.getBoolean("jpush") == true
            //处理App首次启动的情况
            val launchResult = if (UserPreferences.token.isEmpty()) {
                Bootstrap.onFirstLaunch(jpush)
                SuccessResult(Unit)
            } else {
                EmptyResult
            }
            when (launchResult) {
                is EmptyResult -> Bootstrap.onLaunch(jpush)
                is SuccessResult -> launchResult.data
            }
            finish()
        }, { finish() })
    }

    override fun onStop() {
        super.onStop()
        // The foreground safety warning runs only after the protocol has been accepted.
        if (App.instance.isProtocolAgreed) {
            ForegroundChecker.warnIfNotSafe(applicationContext)
        }
    }

}
