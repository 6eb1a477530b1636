/*
 * Holds one image entry tied to a news item, and can be passed between Android components as a
 * Parcelable.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All fields are nullable with defaults, so an entry builds from partial data; tags defaults to
 * null rather than an empty list.
 */
@Parcelize
data class ImageNewsItem(
    val author: String? = "",
    val createdAt: String? = "",
    val createdBy: String? = "",
    val id: String? = "",
    val imageDesc: String? = "",
    val imageId: String? = "",
    val imageTitle: String? = "",
    val imageUrl: String? = "",
    val newsId: String? = "",
    val status: Int? = 0,
    val tags: List<Tag>? = null,
    val updatedAt: String? = "",
    val updatedBy: String? = ""
) : Parcelable
