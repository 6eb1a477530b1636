/*
 * Exposes a Cate and its news list as a parcelable ISubjectCateItem, with each member reading from
 * those two fields.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 分区类型，分区下包含的新闻列表
 */
@Parcelize
data class CateNewsListItem(val cate:Cate, val news:List<BaseNewsModel>):Parcelable, ISubjectCateItem {
    override val cateId: String
        get() = cate.id
    override val cateNews: List<BaseNewsModel>
        get() = news
    /**
     * Setting the name writes through to the wrapped Cate itself.
     */
    override var name: String
        get() = cate.name
        set(value) {
            cate.name = value
        }
}
