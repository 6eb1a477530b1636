package org.quaterel.mainbusiness.model

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize
import org.quaterel.mainbusiness.MainApp

/**
 * One news row of the manage lists, the sort pool and the news search. Rows with a cover image
 * are item type 0, rows without one type 1.
 */
@Parcelize
open class BaseNewsModel(
    val id: String? = null,
    val newsId: String? = null,
    val realNewsId: String = "",
    val title: String? = null,
    val newsType: Int? = null,
    val newsStatus: Int? = null,
    val publishStatus: Int? = null,
    val originalFlag: Int? = null,
    var topFlag: Int? = null,
    val currentChannelId: Int = 0,
    val cnId: Long? = null,
    val coverImgUrl: String? = null,
    val publishedAt: String? = null,
    val createdAt: String? = null,
    val isModifyNewsCopy: Boolean = false,
    val realName: String? = null
) : Parcelable, MultiItemEntity {

    override fun getItemType(): Int = if (coverImgUrl.isNullOrEmpty()) 1 else 0

    /**
     * Only status 1 counts as published.
     */
    fun isPublished(): Boolean = publishStatus == 1

    fun toCommitNews(nextCnId: Long, preCnId: Long): CommitNews {
        return CommitNews(nextCnId, preCnId, currentChannelId, cnId ?: -1L, realNewsId, publishStatus ?: 0, topFlag ?: 0, MainApp.userId)
    }

    /**
     * Each row is itself: the data subclasses (PubList, MyNewsList, UncheckList) would otherwise compare only their own
     * few fields, so rows of one creator would count as equal and the sort would look up the wrong row.
     */
    final override fun equals(other: Any?): Boolean = this === other

    final override fun hashCode(): Int = System.identityHashCode(this)
}
