/*
 * Holds one video news record as a Parcelable data class, with a source address and several
 * bitrate-specific addresses, and picks a default playback address from them.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import com.qiniu.android.utils.StringUtils
import kotlinx.android.parcel.Parcelize

/**
 * @desc 视频新闻实体类
 */
@Parcelize
data class VideoNews(
    val id: String? = "",
    val newsId: String? = "",
    val videoUrl: String? = "",//原始视频地址
    val width: Int? = 0,
    val height: Int? = 0, //宽高
    val videoUrl2m: String? = "",//2m质量视频地址
    val videoUrl5m: String? = "",//5m质量视频地址
    val videoUrl128k: String? = "",//128k质量视频地址
    val videoDuration: Long? = 0L,//视频长度
    val videoSize: String? = "",//视频大小
    val videoCoverImgUrl: String? = "",//封面图
    val sourceType: Int? = 0,
    val videoDesc: String? = "",//视频描述
    val videoUrl8m:String?=""//8m质量视频地址
) :Parcelable{
    //按 8m、5m、2m、128k 的顺序取第一个非空地址，都为空时返回原始视频地址
    fun getDefVideoUrl():String?{
        // For example, with videoUrl8m "" and videoUrl5m set, this check fails and the 5m address
        // is returned.
        return if(!StringUtils.isBlank(videoUrl8m)){
            videoUrl8m
        }else if(!StringUtils.isBlank(videoUrl5m)){
            videoUrl5m
        }else if(!StringUtils.isBlank(videoUrl2m)){
            videoUrl2m
        }else if(!StringUtils.isBlank(videoUrl128k)){
            videoUrl128k
        }else{
            // The fallback is returned without a blank check, so it can be empty or null.
            videoUrl
        }
    }
}
