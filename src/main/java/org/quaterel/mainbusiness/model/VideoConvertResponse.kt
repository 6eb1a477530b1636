/*
 * Holds the keys and dimensions of a converted video as a Parcelable value, with one method that
 * rewrites the keys from http to https in place and another that picks one playable key. Calling
 * convert2Https before getVideoUrl makes the chosen key use the https scheme.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import android.text.TextUtils
import com.qiniu.android.utils.StringUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoConvertResponse(
        val persistentId: String? = "",
        val width: Int?,
        var targetKey_5m: String? = "",
        var targetKey_128k: String? = "",
        var targetKey_2m: String? = "",
        var targetKey_8m: String? = "",
        var targetKey: String? = "",
        val height: Int?
) : Parcelable {
    fun convert2Https(): VideoConvertResponse {
        if (!TextUtils.isEmpty(targetKey) && targetKey!!.startsWith("http://")) {
            targetKey = targetKey!!.replace("http://", "https://")
        }
        if (!TextUtils.isEmpty(targetKey_8m) && targetKey_8m!!.startsWith("http://")) {
            targetKey_8m = targetKey_8m!!.replace("http://", "https://")
        }
        if (!TextUtils.isEmpty(targetKey_2m) && targetKey_2m!!.startsWith("http://")) {
            targetKey_2m = targetKey_2m!!.replace("http://", "https://")
        }
        if (!TextUtils.isEmpty(targetKey_128k) && targetKey_128k!!.startsWith("http://")) {
            targetKey_128k = targetKey_128k!!.replace("http://", "https://")
        }
        if (!TextUtils.isEmpty(targetKey_5m) && targetKey_5m!!.startsWith("http://")) {
            targetKey_5m = targetKey_5m!!.replace("http://", "https://")
        }
        return this
    }

    /**
     * Falls back in order 5m, 2m, 128k, then targetKey, so with only targetKey_2m set, that value
     * is returned.
     */
    fun getVideoUrl(): String? {
        return if (!StringUtils.isBlank(targetKey_5m)) {
            targetKey_5m
        } else {
            if (!StringUtils.isBlank(targetKey_2m)) {
                targetKey_2m
            } else {
                if (!StringUtils.isBlank(targetKey_128k)) {
                    targetKey_128k
                } else targetKey
            }
        }
    }
}
