/*
 * Holds one system notice read through Gson, where the JSON keys sysNoticeId and noticeType fill
 * id and newsStatus.
 */
package org.quaterel.mainbusiness.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a nullable var with a default, so a missing key leaves 0 or an empty string;
 * createdAt stays an unparsed string.
 */
data class Notification(@SerializedName(value = "sysNoticeId")
                        var id: Long? = 0,
                        var newsId: Long? = 0,
                        var userId: Long? = 0,
                        var userName: String? = "",
                        @SerializedName(value = "noticeType")
                        var newsStatus: Int? = 0,
                        @SerializedName(value = "createdAt")
                        var createdAt: String? = "",
                        var createdBy: Long? = 0,
                        var content: String? = "",
                        var contentJSON: String? = "",
                        var title: String? = "")
