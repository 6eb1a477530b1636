/*
 * Paging values that default to 20 rows starting at offset 0.
 */
package org.quaterel.mainbusiness.model

data class PageParam(
    val length: Int = 20,
    val start: Int = 0
)
