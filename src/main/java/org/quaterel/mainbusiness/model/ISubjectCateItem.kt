/*
 * Contract for a parcelable category with a writable name, a fixed id and a news list that may be
 * null.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable

interface ISubjectCateItem : Parcelable {
    var name: String
    val cateId: String
    val cateNews: List<BaseNewsModel>?
}
