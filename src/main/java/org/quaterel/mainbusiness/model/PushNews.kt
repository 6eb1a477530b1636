/*
 * Mutable data class for a news item's content, ids, type and title; pwd may be omitted.
 */
package org.quaterel.mainbusiness.model

data class PushNews(
    var content:String,
    var cover_img_url:String,
    var news_id:String,
    var news_type:Int,
    var title:String,
    var user_id:String,
    var pwd:String=""
)
