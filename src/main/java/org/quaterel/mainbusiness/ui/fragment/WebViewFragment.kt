/*
 * Hosts a single URL in an AgentWeb instance built inside the fragment's LinearLayout root. The
 * URL comes from the "url" argument set by newInstance. A custom WebViewClient keeps http(s)
 * navigation inside the page and hands every other scheme to the system. Pause, resume and destroy
 * are forwarded to AgentWeb's web lifecycle, which depends on mAgentWeb having been built in
 * onViewCreated.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebViewClient
import org.quaterel.mainbusiness.R
import app.util.isNotHttpUrl

class WebViewFragment : Fragment() {

    companion object {

        /**
         * The URL is stored under "url", the key the lazy url property reads.
         */
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated, and every lifecycle override reads it, so they must run after the
     * view is created.
     */
    lateinit var mAgentWeb: AgentWeb

    /**
     * Null when no argument was supplied.
     */
    private val url by lazy { arguments?.getString("url") }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // A null URL is consumed, so nothing loads.
            if (url == null) {
                return true
            }
            // Non-http links go to an ACTION_VIEW intent. A failure to start one is swallowed, and
            // true keeps the WebView from loading it either way.
            return if (url.isNotHttpUrl()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // no app can handle this link
                }
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onDestroyView() {
        // AgentWeb's web lifecycle is destroyed before the fragment's own view teardown runs.
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }


    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }


    /**
     * 设置Agent Web的配置项
     *
     * @return IAgentWebSettings去构建AgentWeb
     */
    private fun getAgentWebSettings(): IAgentWebSettings<*> {
        return WebViewAgentWebSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                view as LinearLayout,
                -1,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator(-1, 3)
            .setAgentWebWebSettings(getAgentWebSettings())
            .setWebViewClient(webViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
            .additionalHttpHeader(
                url,
                "cookie",
                "YOUR_COOKIE_VALUE"
            )
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // Turns off the HTTP cache for this WebView's loads after AgentWeb has been created.
        mAgentWeb.webCreator.webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

    }
}
