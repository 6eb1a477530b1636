/*
 * Holds one news article record that can travel in a Parcel; every field is nullable, defaulting
 * to empty or zero.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArticleNews(
    val articleUrl: String? = "",
    val content: String? = "",
    val createdAt: String? = "",
    val createdBy: String? = "",
    val id: String? = "",
    val newsId: String? = "",
    val status: Int? = 0
) : Parcelable
