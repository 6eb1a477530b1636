/*
 * Request fields where start defaults to 0 and length to 20; newsType and originalFlag default to
 * null, the title and both dates to empty strings.
 */
package org.quaterel.mainbusiness.model

data class PubRequest(
    val channelId: Long? = 0,
    val start: Int? = 0,
    val length: Int? = 20,
    val title: String = "",
    val newsType: Int? = null,
    val originalFlag: Int? = null,
    val dateLow: String? = "",
    val dateHigh: String? = ""
)
