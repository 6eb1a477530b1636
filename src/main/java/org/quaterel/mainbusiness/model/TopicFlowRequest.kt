package org.quaterel.mainbusiness.model

/**
 * Body of the review and meeting steps of the old topic flow (topicflow/review, topicflow/meet...).
 * status is the reviewer's decision; partners and reviewerIds are comma-joined user ids.
 */
data class TopicFlowRequest(
    val reviewContent: String,
    val flowId: String,
    val topicId: String,
    val status: Int,
    val partners: String,
    val reviewerIds: String,
    val meetTime: String,
    val topicType: String,
    val topicDegree: String,
    val topicCenter: String,
    val topicContent: String,
    val topicMsg: String
)
