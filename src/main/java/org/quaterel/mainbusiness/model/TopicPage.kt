/*
 * Holds one page of topic records along with its paging counters. Each record nests people and
 * column entries, and adds a derived priority label computed from its own fields.
 */
package org.quaterel.mainbusiness.model

/**
 * The list of records is nullable, so callers must handle a page with no list as well as an empty
 * one.
 */
data class TopicPage(
    val currentPage: Int,
    val list: List<TopicList>?,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
){
    /**
     * Every property has a default, so a record can be built with only some fields given.
     */
    data class TopicList(
        val participant: List<User>? = null,
        val preReportColumn: List<ColumnUser>? =null,
        val principals: User? = null,
        val tenantId: String = "",
        val topicContentHtml: String = "",
        val topicCreateTime: String = "",
        val topicCreator: String = "",
        val topicCreatorId: String = "",
        val topicGuid: String = "",
        val topicHapplace: String = "",
        val topicImportant: String = "",
        val topicIsdelete: String = "",
        val topicModifyTime: String = "",
        val topicNewsclassDicStr: String = "",
        val topicPlanChannelDicStr: String = "",
        val topicSource: String = "",
        val topicStatus: String = "",
        val topicStatusDicStr: String = "",
        val topicTitle: String = "",
        val topicType: String = ""
    ){
        // Maps priority codes 1/2/3 to high/medium/low labels; other values are shown as-is
        val importantStr: String
            get() = if(topicImportant ==  "1") "高" else if (topicImportant == "2") "中" else if (topicImportant == "3") "低" else topicImportant
        /**
         * A column reference within a topic, as a plain id and name pair.
         */
        data class ColumnUser(
            val columnId: String ="",
            val columnName: String = ""
        )
        /**
         * A person linked to a topic, used both as a participant entry and as the principal.
         */
        data class User(
            val tuUserId:String = "",
            val tuUserName: String = ""
        )
    }
}
