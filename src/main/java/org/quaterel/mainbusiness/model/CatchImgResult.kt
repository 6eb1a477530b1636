/*
 * Plain result record, not Parcelable, whose source, state and url strings may each be null.
 */
package org.quaterel.mainbusiness.model

data class CatchImgResult(
    val source: String?,
    val state: String?,
    val url: String?
)
