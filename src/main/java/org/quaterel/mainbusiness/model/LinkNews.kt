/*
 * Holds a URL and its description linked to a news item, passed as a Parcelable.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkNews(
    val id: String? = "",
    val newsId: String? = "",
    val status: Int? = 0,
    val url: String? = "",
    val urlDesc: String? = ""
) : Parcelable
