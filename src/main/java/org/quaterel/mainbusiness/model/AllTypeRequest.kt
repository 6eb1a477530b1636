/*
 * Holds one article request with the fields of every news type (text, link, image, video, topic,
 * subject or category) in a single Parcelable value, so each caller fills only the fields its type
 * uses and leaves the rest at their defaults.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each nested list element type must
 * also be parcelable. articleVideoList is the only var and can change after construction. newsType
 * is the only non-null parameter without a default.
 */
@Parcelize
data class AllTypeRequest (
    val id: String? = "",
    val newsType: Int,
    val mpId: String? = "",
    val watermark :String ? = "",//水印图片
    val channelIds: List<String>?,
    val publishedAt: String?,
    val title: String?,
    val digest: String?,
    val tags: List<String>?,
    val checkUserIds: List<String>? = null,
    val originalFlag: Int? = null, //是否原创
    val coverType: Int?,
    val coverImgUrl: String?,
    val coverImgUrl2: String?,
    val coverImgUrl3: String?,
    val content: String? = "",
    val pureContent: String? = "",
    val newsStatus: Int?,
    val originalAuthorDesc: String? = null,
    val commentFlag: Int? = null,
    val likeFlag: Int? = null,
    val watermarkType: Int? = null, //水印插入方式
    val switches: Int?,
    var articleVideoList: List<ArticleVideo>? = null,
    val linkId: String? = "",
    val url: String? = "",
    val urlDesc: String? = "",
    val broadcastFlag : Int? = 0, // 广播标记，默认值为0
    val imageNews: List<ImageNews>? = null,
    val videoNews: VideoNews? = null,
    val topicId: String = "",
    val topicTitle: String = "",
    val bannerImgUrl: String? = null,//封面图片
    val introduction: String? = null,//简介
    val subjectId: String? = null,//专题id
    val categoryNews: List<CategoryNewsReqItem>?=null
): Parcelable
