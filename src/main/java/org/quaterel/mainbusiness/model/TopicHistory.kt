package org.quaterel.mainbusiness.model

/**
 * One step of a topic's flow history: who reviewed it, when, whether it passed, and the comments.
 */
data class TopicHistory(
    val created_at: String = "",
    val isPass: Boolean = false,
    val reviewerName: String = "",
    val flowComment: String? = null,
    val reviewContent: String? = null
)
