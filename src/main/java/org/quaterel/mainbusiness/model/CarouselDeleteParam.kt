/*
 * Bundles a Long channel id with image, news and slide string ids.
 */
package org.quaterel.mainbusiness.model

data class CarouselDeleteParam(
    val channelId: Long,
    val imageId: String,
    val newsId: String,
    val slideId: String
)
