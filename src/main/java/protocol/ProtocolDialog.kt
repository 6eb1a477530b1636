package protocol

import androidx.fragment.app.FragmentActivity
import org.quaterel.lib_common.App
import org.quaterel.mainbusiness.ui.dialog.privacy.UserPrivacyDialog

/**
 * Asks for consent to the privacy policy and user agreement once. With consent stored, onAgree
 * runs at once; otherwise the privacy dialog decides.
 */
object ProtocolDialog {
    fun show(activity: FragmentActivity, onAgree: () -> Unit, onRefuse: () -> Unit) {
        if (App.INSTANCE.agreeProtocol) {
            onAgree()
            return
        }
        val dialog = UserPrivacyDialog.create()
        dialog.setListener(object : UserPrivacyDialog.OnClick {
            override fun onResult(result: Boolean) {
                if (result) {
                    // Stores the consent and runs the agreed-only setup before the next screen.
                    App.INSTANCE.acceptProtocol()
                    onAgree()
                } else {
                    onRefuse()
                }
            }
        })
        dialog.showDialog(activity.supportFragmentManager)
    }
}
