/*
 * Wraps a server reply around an optional payload of type T.
 */
package org.quaterel.mainbusiness.model

data class BaseModel<T>(
    val code: Int? = null,
    val status: Int? = null,
    var msg: String = "",
    var message: String = "",
    val data: T? = null
) {
    /**
     * Falls back to message only when msg is empty.
     */
    val errMsg: String
        get() = if (msg.isNotEmpty()) msg else message

    /**
     * Either field alone is enough, so code 200 succeeds whatever status holds.
     */
    val isSuccess: Boolean
        get() = (code == 200 || status == 0)
}
