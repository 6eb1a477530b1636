/*
 * Holds one mutable marquee item; every property has a default, so a no-argument constructor
 * exists.
 */
package org.quaterel.mainbusiness.model

data class MarqueeNewsParam(
    var channelId: Long = 0,
    var clickNewsId: String? = "",
    var clickType: Int = 0,
    var clickUrl: String? = "",
    var marqueeId: String? = "",
    var title: String = "",
    var clickNewsTitle:String="",
    var marqueeItemId:String?=""
)
