/*
 * Binds to an AgentWeb by storing it in mAgentWeb and adds nothing else to the base settings.
 */
package org.quaterel.mainbusiness.ui.fragment

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb

class WebViewAgentWebSettings : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb) {
        mAgentWeb = agentWeb
    }
}
