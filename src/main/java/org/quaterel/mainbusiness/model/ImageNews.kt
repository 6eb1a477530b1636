/*
 * Holds one image with its title and description, made parcelable by @Parcelize; only imageDesc
 * can be reassigned.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageNews(val imageUrl: String? = "", val imageTitle: String? = "", var imageDesc:String? ="") : Parcelable
