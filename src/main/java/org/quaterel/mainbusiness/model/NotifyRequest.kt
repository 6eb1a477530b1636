/*
 * Carries a news review decision for one story and its reviewer, coded in submitType.
 */
package org.quaterel.mainbusiness.model

/**
 * 新闻审核：稿件通过和被拒
 */
data class NotifyRequest(val newsId: String? = "",
                         val checkUserId: String? = "",
                         val title: String? = "",
                         /**
                          * 状态20表示“发布”，状态30表示“拒绝发布”
                          */
                         val submitType: Int? = 0) {

    /**
     * Values for submitType: 20 publishes and 30 refuses; the default 0 matches neither.
     */
    companion object {
        const val SUBMIT_TYPE_PASS = 20
        const val SUBMIT_TYPE_REFUSE = 30
    }
}
