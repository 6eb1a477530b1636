/*
 * Mutable nullable fields afterCnId, beforeCnId, cnId and top, each defaulting to 0.
 */
package org.quaterel.mainbusiness.model

data class PublishNewsSortedRequest(
    var afterCnId: Long? = 0,
    var beforeCnId: Long? = 0,
    var cnId: Long? = 0,
    var top: Int? = 0
)
