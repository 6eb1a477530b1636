/*
 * Parcelable model holding any kind of article: shared news, tag and channel data, plus nullable
 * sections for each content kind, with a check for whether the article copies a parent.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Summary 不管什么类型的文章，返回都使用该类
 */
@Parcelize
data class AllTypeGetResponse(
    val mp: BaseMp?,
    val news: BaseNews,
    val tag: List<BaseTag>,
    val newsChannels: List<Channel>,
    val articleNews: ArticleNews?,
    val articleVideoList: ArrayList<ArticleVideo>?,
    val imageNews: List<ImageNewsItem>?,
    val videoNews: VideoNews?,
    val linkNews: LinkNews?,
    val parentNews: ParentNews?,
    val subjectNews: SubjectNews?,
    val cateNews: List<CateNewsListItem>?
) : Parcelable {
    /**
     * Every field is nullable but defaults to an empty string or zero, so a Channel can be built
     * with no arguments.
     */
    @Parcelize
    data class Channel(
        val channelId: String? = "",
        val channelName: String? = "",
        val publishStatus: Int? = 0
    ) : Parcelable

    fun isNewsCopy(): Boolean {
        // The safe call makes a missing parentNews give false, as does a parent whose newsId is
        // null.
        return parentNews?.newsId != null
    }
}
