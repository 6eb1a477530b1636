package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * CMS用户实体类
 */
@Parcelize
data class CMSUser(
    val userId: String,
    val realName: String? = "",
    val nickName: String? = "",
    val mobile: String? = "",
    var isSelected: Boolean = false
) : Parcelable
