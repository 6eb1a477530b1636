package net

/**
 * 网络请求失败，message 为给用户看的提示
 */
class ApiException(
    message: String
) : Exception(message)
