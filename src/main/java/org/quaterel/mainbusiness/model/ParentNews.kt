/*
 * Parcelable pair of nullable news id and title, both defaulting to empty strings.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ParentNews(
    val newsId: String? = "",
    val title: String? = ""
) : Parcelable
