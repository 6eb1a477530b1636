/*
 * Channel and news ids as non-null strings, with slideFlag defaulting to 1.
 */
package org.quaterel.mainbusiness.model

data class PublishNewsInCollectionsReq(
    val channelId: String,
    val newsId: String,
    val slideFlag: Int = 1
)
