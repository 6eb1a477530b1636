/*
 * Carries the channel and marquee item ids used as delete parameters.
 */
package org.quaterel.mainbusiness.model

data class MarqueeDeleteParam(
    val channelId: Long,
    val marqueeItemId: String
)
