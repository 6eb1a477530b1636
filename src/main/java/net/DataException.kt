package net

/**
 * 数据为空异常
 */
class DataException(
    message: String = "数据为空"
) : Exception(message)
