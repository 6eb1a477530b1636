/*
 * Pairs a page number with a page size to describe one requested page.
 */
package org.quaterel.mainbusiness.model

data class TopicPageBean(
    val pageNo: Int,
    val pageSize: Int
)
