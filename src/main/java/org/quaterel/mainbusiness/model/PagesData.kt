/*
 * Carries one page of results with its navigation metadata; the class only stores these values, so
 * keeping the flags, page numbers and row bounds consistent falls to whoever builds it.
 */
package org.quaterel.mainbusiness.model

data class PagesData<T>(
    val endRow: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<T>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val navigatepageNums: List<Int>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
)
