/*
 * Parcelable wrapper around a nullable list of source strings.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CatchImg(
    val sourceList: ArrayList<String>?
) : Parcelable
