package config

import org.quaterel.lib_common.App
import org.quaterel.mobilecms.R

/**
 * Server addresses, read on first use from the settings in res/values/settings.xml:
 * cms_base_url (main and topic API), cms_file_base_url (uploaded files, the image/CDN host) and
 * cms_web_base_url (web pages). Each ends with "/", so paths and keys are appended directly.
 * Tests point the app at their own server with override.
 */
object AppConfig {
    private class Urls(val main: String, val file: String, val web: String)

    private var loaded: Urls? = null

    val instance: AppConfig
        get() = this

    val imageBaseUrl: String
        get() = urls().file

    val qiniuBaseUrl: String
        get() = urls().file

    fun init() {
        urls()
    }

    @JvmStatic
    fun override(main: String, file: String, web: String) {
        loaded = Urls(main, file, web)
    }

    fun mainBaseUrl(): String = urls().main

    fun topicBaseUrl(): String = urls().main

    fun imageBaseUrl(): String = urls().file

    fun getImageHost(): String = urls().file

    fun cdnUrl(): String = urls().file

    fun getHost(): String = urls().file

    /** The web page host. */
    fun getBaseUrl(): String = urls().web

    fun privacyPolicyUrl(): String = getBaseUrl() + "privacy-policy.html"

    fun getPrivacyPolicyUrl(): String = privacyPolicyUrl()

    fun userAgreementUrl(): String = getBaseUrl() + "user-agreement.html"

    fun getUserAgreementUrl(): String = userAgreementUrl()

    fun getAboutUsUrl(): String = getBaseUrl() + "about-us.html"

    /** Folder under the app's external files dir where images are compressed before upload. */
    fun uploadDirName(): String = "upload"

    private fun urls(): Urls = loaded ?: with(App.INSTANCE) {
        Urls(
            getString(R.string.cms_base_url),
            getString(R.string.cms_file_base_url),
            getString(R.string.cms_web_base_url)
        )
    }.also { loaded = it }
}
