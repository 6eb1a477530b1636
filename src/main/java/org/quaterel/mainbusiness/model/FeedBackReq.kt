/*
 * Bundles a feedback title and content with the sender's details; feedbackImages may be null.
 */
package org.quaterel.mainbusiness.model

data class FeedBackReq(
    val title: String,
    val content: String,

    val userid: String,
    val mobile: String,
    val nickname: String,

    val feedbackImages: List<String>?,
    )
