/*
 * Holds a tag's id and name plus a newsId as a parcelable value.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BaseTag(
    val id: Long? = 0,
    val name: String? = "",
    val newsId: Long? = 0
): Parcelable
