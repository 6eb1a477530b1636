package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The common part of every news detail (AllTypeGetResponse.news), whatever the news type.
 * coverType: 0 single, 1 big, 2 three, 3 none, 4 long; originalFlag: 0..3 (原创/转载/综合/推广).
 */
@Parcelize
data class BaseNews(
    val id: String? = null,
    val newsType: Int? = null,
    val newsStatus: Int? = null,
    val title: String? = null,
    val digest: String? = null,
    val createdAt: String? = null,
    val publishedAt: String? = null,
    val shareUrl: String? = null,
    val coverType: Int? = null,
    val coverImgUrl: String? = null,
    val coverImgUrl2: String? = null,
    val coverImgUrl3: String? = null,
    val originalFlag: Int? = null,
    val originalAuthorDesc: String? = null,
    val commentFlag: Int? = null,
    val likeFlag: Int? = null,
    val watermarkType: Int? = null,
    val switches: Int? = null,
    val broadcastFlag: Int? = null,
    val topicId: String? = null,
    val topicTitle: String? = null
) : Parcelable
