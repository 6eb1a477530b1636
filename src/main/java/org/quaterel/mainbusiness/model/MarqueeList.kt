/*
 * Holds one channel's id, a clientDisplay number and its marquee entries.
 */
package org.quaterel.mainbusiness.model

data class MarqueeList(
    val channelId: Long,
    val clientDisplay: Int,
    val marqueeList: List<MarqueeNewsParam>
)
