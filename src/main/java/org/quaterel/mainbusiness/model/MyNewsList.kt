/*
 * Wraps a list of channel publish entries on top of BaseNewsModel.
 */
package org.quaterel.mainbusiness.model

data class MyNewsList(
    val newsChannelPublishList: List<NewsChannelPublishList>
) : BaseNewsModel()
