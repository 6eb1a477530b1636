/*
 * Holds one page of records with its counts; hasMore is true while page is below totalPages, e.g.
 * page 2 of 3.
 */
package org.quaterel.mainbusiness.model

data class PagesT<T>(
    val total: Int,
    val pageSize: Int,
    val page: Int,
    val totalPages: Int,
    val records: List<T>
) {
    fun hasMore(): Boolean {
        return page < totalPages
    }
}
