/*
 * Maps each permission to a string resource through nameOf, resolves the text, and drops repeats,
 * keeping the first order; a null list gives an empty one.
 */
package permission

import android.Manifest
import android.content.Context

import org.quaterel.lib_common.R

/**
 * Turns permission names into the names users know, each name once.
 */
object PermissionNameFilter {
    fun filter(context: Context, permissions: List<String>?): List<String> =
        permissions.orEmpty().map { context.getString(nameOf(it)) }.distinct()

    private fun nameOf(permission: String): Int = when (permission) {
        Manifest.permission.CAMERA -> R.string.common_permission_camera
        Manifest.permission.RECORD_AUDIO -> R.string.common_permission_microphone
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO ->
            R.string.common_permission_image_and_video
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE ->
            R.string.common_permission_storage
        Manifest.permission.REQUEST_INSTALL_PACKAGES -> R.string.common_permission_install_unknown_apps
        else -> R.string.common_permission_unknown
    }
}
