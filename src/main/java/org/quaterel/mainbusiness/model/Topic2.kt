/*
 * Holds one topic as an immutable value, with dates and timestamps kept as unparsed strings.
 */
package org.quaterel.mainbusiness.model

/**
 * Every field except updatedAt has a default, so constructing one always needs updatedAt.
 */
data class Topic2(
    val content: String = "",                 // 议题内容
    val createdAt: String = "",
    val createdBy: String = "",                   // 创建人ID
    val creatorName: String = "",              // 创建人名称
    val departmentId: String = "",          // 部门ID
    val departmentName: String = "",       // 部门名称
    val id: Long = 0L,
    val importance: Int = 1,
    val meetingDate: String = "",
    val title: String = "",                   // 议题标题
    val topicStatus: Int = 0,
    val updatedAt: String
)
