/*
 * Base application that publishes itself as a static singleton, persists whether the user agreed
 * to the protocol, and calls the subclass's onProtocolAgreed either at startup or on acceptance.
 */
package org.quaterel.lib_common

import android.content.Context
import androidx.multidex.MultiDexApplication
import config.InitConfig
import delegate.Preference
import initializer.Initializer

abstract class App : MultiDexApplication() {

    companion object {
        lateinit var INSTANCE: App

        @get:JvmName("instance")
        val instance: App
            get() = INSTANCE

        fun getInstance(): App = INSTANCE

        val context: Context
            get() = INSTANCE
    }

    var agreeProtocol: Boolean by Preference(this, "protocol", false)

    val isProtocolAgreed: Boolean
        get() = agreeProtocol


    fun acceptProtocol() {
        agreeProtocol = true
        onProtocolAgreed()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before onProtocolAgreed so subclass code can already reach instance; reading it
        // earlier throws.
        INSTANCE = this
        if (isProtocolAgreed) {
            onProtocolAgreed()
        }
        Initializer.setup(this, InitConfig())
    }

    abstract fun onProtocolAgreed()
}
