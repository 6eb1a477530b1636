/*
 * Turns low-level socket and DNS exceptions into ApiException instances that carry localized
 * messages read through AppContextWrapper, and returns every other Throwable unchanged. map and
 * the mapToApiError extension both forward to mapException, so all three give the same result for
 * the same input.
 */
package net

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R

/**
 * 网络错误映射工具
 *
 * 将底层网络异常转换为用户可理解的错误消息。
 *
 * 使用示例：
 * ```kotlin
 * try {
 *     // 网络请求
 * } catch (e: Throwable) {
 *     val mappedException = NetworkErrorMapper.mapException(e)
 *     // 处理 mappedException
 * }
 * ```
 */
object NetworkErrorMapper {

    /**
     * 映射异常为用户友好的错误信息
     *
     * @param e 原始异常
     * @return 映射后的异常
     */
    fun mapException(e: Throwable): Throwable {
        return when {
            e is SocketTimeoutException -> {
                // 网络请求超时
                ApiException(
                    AppContextWrapper.instance.getString(R.string.timeout_connection)
                )
            }

            // A ConnectException also reaches this branch because it is a SocketException, so it
            // is split out inside it. A refused connection yields error_connection, and any other
            // SocketException yields error_network.
            e is SocketException -> {
                // ConnectException 是 SocketException 的子类，需要先判断
                if (e is ConnectException) {
                    // 连接失败
                    ApiException(
                        AppContextWrapper.instance.getString(R.string.error_connection)
                    )
                } else {
                    // 其他 Socket 异常
                    ApiException(
                        AppContextWrapper.instance.getString(R.string.error_network)
                    )
                }
            }

            // UnknownHostException extends IOException rather than SocketException, so the branch
            // above never catches it and it gets its own message.
            e is UnknownHostException -> {
                // 主机名无法解析
                ApiException(
                    AppContextWrapper.instance.getString(R.string.check_network_is_connected)
                )
            }

            else -> {
                // 其他异常，保持原样
                e
            }
        }
    }

    fun map(e: Throwable): Throwable = mapException(e)
}

fun Throwable.mapToApiError(): Throwable = NetworkErrorMapper.mapException(this)
