package org.quaterel.mainbusiness.model

/**
 * Body of topic/createTopic, topic/updateTopic, topicflow/submitMyTopic and topicflow/meetMyTopic.
 * Ids are comma-joined; reviewerIds and topicId are null when not yet known.
 */
data class TopicCommitRequest(
    val reviewerIds: String?,
    val meetTime: String,
    val partnerIds: String,
    val topicContent: String,
    val topicMsg: String,
    val topicId: String?,
    val topicType: String,
    val topicDegree: String,
    val topicCenter: String
)
