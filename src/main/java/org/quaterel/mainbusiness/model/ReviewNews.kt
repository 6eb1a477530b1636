/*
 * Mutable data class pairing news_id and user_id with a submit_description and an integer
 * submit_type.
 */
package org.quaterel.mainbusiness.model

data class ReviewNews(
    var news_id:String,
    var submit_description:String,
    var submit_type:Int,
    var user_id:String
)
