/*
 * Carries topic fields for a commit; each field is nullable and defaults to null, so callers set
 * only the fields they have.
 */
package org.quaterel.mainbusiness.model

/**
 * Unlike Topic2, importance here is a String and id may be null.
 */
data class TopicCommitRequest2(
    val id: Long? = null,                 // 议题ID
    val title: String? = null,            // 议题标题
    val content: String? = null,          // 议题内容
    val importance: String? = null,       // 重要性
    val meetingDate: String? = null,      // 会议日期
    val topicStatus: Int? = null,         // 议题状态
    val userId: String? = null,           // 用户ID
    val deptId: String? = null,           // 部门ID
    val userName: String? = null,         // 用户名称
    val deptName: String? = null          // 部门名称
)
