/*
 * Carries channel news ids and flags, and move_id defaults to channel_news_id when not given.
 */
package org.quaterel.mainbusiness.model

data class CommitNews(
        var after_id: Long,
        var before_id: Long,
        var channel_id: Int,
        var channel_news_id: Long,
        var news_id: String,
        var publish_status: Int,
        var top_flag: Int,
        var user_id: String,
        var move_id: Long = channel_news_id
)
