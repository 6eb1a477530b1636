/*
 * Combines a page request with search filters; the first three filters must be passed but may be
 * null, while the last three default to empty strings.
 */
package org.quaterel.mainbusiness.model

data class TopicRequest(
    val pageBean: TopicPageBean,
    val sWord: String?,
    val sDate: String?,
    val step: String?,
    val topicType: String="",
    val topicDegree: String?="",
    val topicCenter: String=""
)
