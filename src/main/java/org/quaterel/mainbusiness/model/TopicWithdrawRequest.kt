/*
 * Carries a flow id and a topic id, both required and non-null.
 */
package org.quaterel.mainbusiness.model

data class TopicWithdrawRequest(
    val flowId: String,
    val topicId: String
)
