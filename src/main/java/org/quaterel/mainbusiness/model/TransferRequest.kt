/*
 * Holds a news id, an array of next reviewer ids and a description, all nullable and defaulting to
 * null.
 */
package org.quaterel.mainbusiness.model

data class TransferRequest(
    var newsId: String? = null,
    var nextReviewerIds: Array<String>? = null,
    var submitDescription: String? = null,
)
