/*
 * Holds one subject news record as a Parcelable value, so it can travel in an Android Bundle or
 * Intent.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubjectNews(
    val bannerImgUrl: String? = "",
    val createdAt: String = "",
    val createdBy: String? = "",
    val id: String = "",
    val introduction: String? = "",
    val newsId: String = "",
    val publishStatus: Int? = 0,
    val status: Int? = 0,
    val updatedAt: String? = "",
    val updatedBy: String? = ""
) : Parcelable {

    /**
     * True only when publishStatus is exactly 1, so null or any other value counts as unpublished.
     */
    val isPublished: Boolean
        get() = publishStatus == 1
}
