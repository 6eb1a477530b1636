package org.quaterel.mainbusiness.model

/**
 * A topic of the old topic flow (topic/... and topicflow/... endpoints). stepStatus is the flow step
 * as numeric text; reviewerIds is filled in on the device before a review is forwarded.
 */
data class Topic(
    val topicId: String = "",
    val flowId: String = "",
    val withdraw: Int = 0,
    val topicContent: String = "",
    val topicMsg: String? = null,
    val partners: List<Partner>? = null,
    val created_at: String = "",
    val topicDegree: String? = null,
    val topicCenterName: String? = null,
    val stepStatus: String = "0",
    val meetTime: String? = null,
    var reviewerIds: String? = null
)
