/*
 * Groups a title search with start and length paging values.
 */
package org.quaterel.mainbusiness.model

data class NewsSearchParam(
        val start:Int,
        val length:Int,
        val title:String
)
