package permission

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

import org.quaterel.lib_common.databinding.PermissionDescriptionPopupBinding

/**
 * Shows why the permissions are needed in a bar at the top of the screen while the system asks
 * for them. Without a message, the bar lists each permission with its standard reason.
 */
class MessageInterceptor(private val message: String? = null) : IPermissionInterceptor {
    private var popupWindow: PopupWindow? = null
    private var showPopup: Runnable? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        val text = message ?: PermissionTextFormatter.formatPermissionNames(activity, allPermissions)
        val decorView = activity.window.decorView as ViewGroup
        // Posted, because a request made during onCreate comes before the window can hold a popup.
        showPopup = Runnable {
            val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
            binding.tvPermissionDescriptionMessage.text = text
            popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                isTouchable = true
                showAtLocation(decorView, Gravity.TOP, 0, 0)
            }
        }.also { decorView.post(it) }
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    override fun finishPermissionRequest(activity: Activity, allPermissions: List<String>, skipRequest: Boolean, callback: OnPermissionCallback?) {
        showPopup?.let { activity.window.decorView.removeCallbacks(it) }
        popupWindow?.dismiss()
        popupWindow = null
        super.finishPermissionRequest(activity, allPermissions, skipRequest, callback)
    }
}
