/*
 * Holds one tag record that can be passed between Android components through a Parcel, with every
 * field nullable and defaulting to empty or zero when omitted.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tag(
        val createdAt: String? = "",
        val createdBy: String? = "",
        val id: String? = "",
        val imageId: String? = "",
        val newsId: String? = "",
        val status: Int? = 0,
        val tagName: String? = "",
        val updatedAt: String? = "",
        val updatedBy: String? = ""
) : Parcelable
