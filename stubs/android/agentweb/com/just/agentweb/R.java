// Stands in for AgentWeb's R (com.just.agentweb, not served on Maven Central): its error page layout, defined in
// src/main/res/layout/agentweb_error_page.xml, through the app's R.
package com.just.agentweb;

public final class R {
    public static final class layout extends org.quaterel.mobilecms.R.layout {
    }
}
