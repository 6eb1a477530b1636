/*
 * Pairs a TopicPageBean with a search key that may be null.
 */
package org.quaterel.mainbusiness.model

data class CMSUserRequest(
    val pageBean: TopicPageBean,
    val searchKey: String?
)
