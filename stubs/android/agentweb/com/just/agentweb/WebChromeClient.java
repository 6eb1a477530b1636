// Stands in for AgentWeb's WebChromeClient (com.just.agentweb, not served on Maven Central): the client callers extend;
// AgentWeb forwards the WebView's title and progress to it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
