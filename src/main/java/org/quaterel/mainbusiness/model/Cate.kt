/*
 * Parcelable category record in which only name can be changed after construction.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Cate(
    val id: String,
    var name: String,
    val status: Int,
    val subjectId: Long
) : Parcelable
