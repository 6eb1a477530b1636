/*
 * Publish state of news in one channel; every field is nullable and has a default.
 */
package org.quaterel.mainbusiness.model

data class NewsChannelPublishList(
    val channelId:String?="",
    val channelName:String?="",
    val publishAt:String?="",
    val publishStatus: Int?=0
)
