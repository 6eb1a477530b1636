/*
 * Holds one page of items with the total page count, covariant in T so a page of a subtype can
 * stand in for a page of its supertype.
 */
package org.quaterel.mainbusiness.model

data class TopicPages<out T>(
     val totalPages: Int,
    val objectBean: List<T>
)
