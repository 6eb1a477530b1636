/*
 * Parcelable news-list query: only the page length is required; the offset, filters, search key
 * and creation-date bounds are nullable.
 */
package org.quaterel.mainbusiness.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyNewListRequest(

    val length:Int,

    val start:Int?,

    val newsStatus: Int?,

    val newsSource:Int?,

    val newsType:Int?,

    val publishStatus:Int?,

    val searchKey:String?,

    val createdAtBegin:String?,

    val createdAtEnd:String?
): Parcelable
