// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb, not served on Maven Central): how links to other apps open.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link. */
        ASK
    }
}
