/*
 * Same shape as PageParam, but defaults to 100 rows from offset 0.
 */
package org.quaterel.mainbusiness.model

data class PageReq(
    val length: Int = 100,
    val start: Int = 0
)
