// Stands in for AgentWeb's WebViewClient (com.just.agentweb, not served on Maven Central): the client callers extend;
// AgentWeb forwards the WebView's page events to it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
