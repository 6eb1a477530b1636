// Stands in for AgentWeb's IAgentWebSettings (com.just.agentweb, not served on Maven Central).
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {

    /** Applies the settings to the WebView. */
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
