/*
 * Extends BaseNewsModel with an optional mpName and a required list of NewsChannelPublishList
 * entries.
 */
package org.quaterel.mainbusiness.model

data class UncheckList(
    val mpName: String? = "",
    val newsChannelPublishList: List<NewsChannelPublishList>
) : BaseNewsModel()
