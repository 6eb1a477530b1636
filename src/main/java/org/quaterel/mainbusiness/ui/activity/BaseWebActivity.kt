/*
 * Shows a full-screen web page through AgentWeb. The page loads the "url" extra, and the toolbar
 * title follows each non-empty page title. mAgentWeb is lateinit and is created in initView. The
 * pause, resume, destroy and key callbacks all use it, so they need initView to have run first.
 * createIntent builds the Intent that launches this screen.
 */
package org.quaterel.mainbusiness.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import app.util.setupEdgeToEdge
import app.ext.ViewUtils
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityWebBinding

class BaseWebActivity : BaseVmActivity<ActivityWebBinding>() {

    /**
     * The extra is read once, on first access, and is null when the Intent lacks it.
     */
    private val urlLazy = lazy {
        intent.getStringExtra("url")
    }
    private lateinit var mAgentWeb: com.just.agentweb.AgentWeb

    private var container: LinearLayout? = null

    /**
     * This client is handed to AgentWeb in initView.
     */
    private val webViewClient: com.just.agentweb.WebViewClient = UrlWebViewClient()

    class UrlWebViewClient : com.just.agentweb.WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // URL loading is left entirely to the AgentWeb base client.
            return super.shouldOverrideUrlLoading(view, request)
        }

        // This override has an empty body and does not call super, so the base client's page-start
        // handling is skipped.
        override fun onPageStarted(
            view: WebView,
            url: String?,
            favicon: Bitmap?
        ) {
        }
    }

    private val chromeClient = object : com.just.agentweb.WebChromeClient() {
        // 接收网页标题
        override fun onReceivedTitle(view: WebView, title: String?) {
            // The base handler runs first. An empty or null title leaves the current toolbar title
            // in place.
            super.onReceivedTitle(view, title)
            // 修改标题
            if (!TextUtils.isEmpty(title)) {
                binding.toolbar.setCustomTitle(title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down after the activity's own destroy step.
        mAgentWeb.webLifeCycle.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb sees the key first, for example to go back in web history. Only keys it does
        // not consume reach the default handling.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // On pause, the web content pauses before super. On resume, it resumes before super as
        // well.
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun initView() {
        ViewUtils.applyStatusBarPadding(binding.root)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        container = findViewById<LinearLayout>(R.id.container)
        // The builder attaches the WebView to the container at full size. It sets the two clients
        // and AgentWeb's error layout, uses strict security checks, asks before opening other
        // apps, and intercepts unknown URLs. It then loads getUrl().
        mAgentWeb = com.just.agentweb.AgentWeb.with(this)
            .setAgentWebParent(
                container!!, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(
                com.just.agentweb.R.layout.agentweb_error_page,
                -1
            )
            .setSecurityType(com.just.agentweb.AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(com.just.agentweb.DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(getUrl())
    }

    fun getUrl(): String? {
        return urlLazy.value
    }

    fun onBackClick(
        view: View
    ) {
        finish()
    }

    // 构建 Intent 的静态方法
    companion object {
        fun createIntent(context: android.content.Context?, url: String, pattern: String? = null): android.content.Intent {
            val intent = android.content.Intent(context, BaseWebActivity::class.java)
            // The URL is stored under "url", the key that urlLazy reads back.
            intent.putExtra("url", url)
            return intent
        }
    }
}
