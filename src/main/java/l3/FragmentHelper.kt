package l3

import androidx.fragment.app.FragmentManager
import org.quaterel.lib_common.component.TransparentDialog

/**
 * Shows and hides one progress dialog on the given fragment manager.
 */
class FragmentHelper(private val fragmentManager: FragmentManager) {
    private val progress = TransparentDialog()

    fun show() = progress.showProgress(fragmentManager)

    fun dismiss() {
        if (progress.dialog?.isShowing == true) progress.dismiss()
    }
}
