/*
 * Mutable data class for a news payload with camelCase property names and an integer newsType.
 */
package org.quaterel.mainbusiness.model

data class PushNewsRequest(
    var digest:String,
    var imageUrl:String,
    var newsId:String,
    var newsType:Int,
    var title:String
)
