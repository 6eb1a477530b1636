/*
 * Paged search request in which start defaults to 1, while length, searchContent, the time range
 * and topicNewsClassKey must be supplied.
 */
package org.quaterel.mainbusiness.model

data class DaYangPageReq(
        val length: Int ,
        val start: Int = 1,
        val searchContent: String,
        val roleType: Int = 0,
        val startTime: String,
        val endTime: String,
        val topicImportant: String = "",
        val topicNewsClassKey: String
)
