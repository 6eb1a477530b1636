/*
 * Holds one record's text, image, flag and audit fields as a parcelable data class.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Fields are nullable but default to empty strings or zero, so omitted arguments start non-null.
 */
@Parcelize
data class BaseMp(
    val bgImageUrl: String? = "",
    val watermark: String? = "",
    val createdAt: String? = "",
    val createdBy: Long? = 0,
    val id: String? = "",
    val introduction: String? = "",
    val isShow: Int? = 0,
    val isShowPerson: Int? = 0,
    val mpDesc: String? = "",
    val mpStatus: Int? = 0,
    val name: String? = "",
    val portraitUrl: String? = "",
    val status: Int? = 0,
    val updatedAt: String? = "",
    val updatedBy: Long? = 0
) : Parcelable
