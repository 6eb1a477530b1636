/*
 * Holds a category label with news ids or models as a parcelable ISubjectCateItem, where name
 * reads and writes cate.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryNewsReqItem(
    var cate: String = "",
    var newsIds:List<Long> = listOf(),
    var news:List<BaseNewsModel>? = null
) :Parcelable, ISubjectCateItem {
    override var name: String
        get() = cate
        set(value) {
            this.cate = value
        }
    /**
     * Always empty, because this item stores only the category label in cate.
     */
    override val cateId: String
        get() = ""
    /**
     * Null unless news was supplied.
     */
    override val cateNews: List<BaseNewsModel>?
        get() = news
}
