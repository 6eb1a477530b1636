package permission

import com.hjq.permissions.OnPermissionCallback

/**
 * Runs onGranted once every requested storage permission is granted.
 */
class StorageRequestCallback(private val onGranted: (() -> Unit)?) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        handleResult(onGranted, permissions, all)
    }
}
