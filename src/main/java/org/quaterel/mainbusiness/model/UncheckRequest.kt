/*
 * Holds three nullable Ints that default to zero and a nullable search key that defaults to an
 * empty string.
 */
package org.quaterel.mainbusiness.model

data class UncheckRequest(
    val isReviewd: Int? = 0,
    val length: Int? = 0,
    val start: Int? = 0,
    val searchKey: String? = ""
)
