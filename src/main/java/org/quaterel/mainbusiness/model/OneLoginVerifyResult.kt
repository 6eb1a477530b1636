package org.quaterel.mainbusiness.model

/**
 * @description:     一键登录验证结果反馈
 */
data class OneLoginVerifyResult(val status: Int,
                                val error_msg: String?,
                                val result: String?)
