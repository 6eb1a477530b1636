/*
 * Pairs one list of rows with a separate total count.
 */
package org.quaterel.mainbusiness.model

data class Pages<T>(
    val total: Int,
    val rows: List<T>
)
