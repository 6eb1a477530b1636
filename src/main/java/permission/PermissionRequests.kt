/*
 * Wraps XXPermissions requests made from a Context. Each request lists the permissions, attaches a
 * MessageInterceptor with or without a message string, and hands the result to a callback. The
 * @JvmName top-level functions and the PermissionRequests object forward to the Context
 * extensions, so every entry point builds the same chain. handleResult runs a no-argument action
 * only when all requested permissions were granted.
 */
package permission

import android.content.Context

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

import org.quaterel.lib_common.R

// Common XXPermissions request helpers.

fun Context.requestPermissions(callback: OnPermissionCallback, vararg permissions: String) {
    XXPermissions.with(this)
        .permission(permissions)
        .interceptor(MessageInterceptor())
        .request(callback)
}

/**
 * messageRes is resolved with getString on this Context before the request is built, so it must be
 * a valid string resource id.
 */
fun Context.requestWithMessage(callback: OnPermissionCallback, messageRes: Int, vararg permissions: String) {
    XXPermissions.with(this)
        .permission(permissions)
        .interceptor(MessageInterceptor(getString(messageRes)))
        .request(callback)
}

/**
 * Both permissions go into one request, and the outcome is passed to StorageRequestCallback along
 * with onGranted.
 */
fun Context.requestStorage(onGranted: (() -> Unit)?) {
    XXPermissions.with(this)
        .permission("android.permission.READ_MEDIA_IMAGES")
        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
        .interceptor(MessageInterceptor(getString(R.string.common_permission_storage_message)))
        .request(StorageRequestCallback(onGranted))
}

// 权限全部授予时执行回调
@Suppress("UNUSED_PARAMETER")
fun handleResult(onAllGranted: (() -> Unit)?, permissions: MutableList<String>, all: Boolean) {
    // When all is false, or onAllGranted is null, nothing happens; the permissions list is never
    // read.
    if (all) {
        onAllGranted?.invoke()
    }
}

@JvmName("requestPermissionsWith")
fun requestPermissions(context: Context, callback: OnPermissionCallback, vararg permissions: String) =
    context.requestPermissions(callback, *permissions)

@JvmName("requestStorageWith")
fun requestStorage(context: Context, onGranted: (() -> Unit)?) = context.requestStorage(onGranted)

object PermissionRequests {
    fun requestStorage(context: Context, onGranted: (() -> Unit)?) = context.requestStorage(onGranted)

    fun requestWithMessage(context: Context, callback: OnPermissionCallback, messageRes: Int, vararg permissions: String) =
        context.requestWithMessage(callback, messageRes, *permissions)
}
