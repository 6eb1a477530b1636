/*
 * Holds a video link and a flag that marks it as the preferred original, where only a flag of 0
 * counts as selected.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArticleVideo(
    var videoUrl: String = "",
    var originalFlag: Int? = 1//1-非优选（默认）0-优选
) : Parcelable {
    companion object {
        private const val ORIGINAL_VIDEO_TYPE = 0
    }

    /**
     * A null flag reads as not selected, the same as any nonzero value.
     */
    val isSelectedOriginal: Boolean
        get() = if (originalFlag != null) {
            originalFlag == ORIGINAL_VIDEO_TYPE
        } else {
            false
        }

    fun setSelected() {
        originalFlag = ORIGINAL_VIDEO_TYPE
    }

    fun setUnSelected() {
        originalFlag = 1
    }

}
