/*
 * Progress dialog fragment built from a transparent style and layout, sized to wrap its content
 * and cancelable by back press but not by touching outside. A message set with setMessage is
 * copied into the tv_msg view when the dialog starts, and after dismissal it is reset to the wait
 * string for the next showing.
 */
package org.quaterel.lib_common.component

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.quaterel.lib_common.R

class TransparentDialog : DialogFragment() {

    private var message: String? = null

    private fun setMessageOnShow(di: DialogInterface) {
        val dialog = getDialog()
        val tvMessage = dialog?.findViewById<TextView>(R.id.tv_msg)
        // An empty or null message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message) && tvMessage != null) {
            tvMessage.text = message
        }
    }

    private fun resetMessageOnDismiss(di: DialogInterface) {
        // Later showings display the wait string unless setMessage is called again.
        message = getString(R.string.wait)
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun showProgress(fm: FragmentManager) {
        show(fm, "transparent_progress_dialog")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
            .setView(R.layout.dialog_transparent)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        isCancelable = true
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        // super.onStart has already shown the dialog, so the message is set now.
        setMessageOnShow(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // DialogFragment's own dismiss handling runs first, so the fragment is also removed.
        super.onDismiss(dialog)
        resetMessageOnDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing and adding in one transaction lets the same instance be shown again;
            // commitAllowingStateLoss lets it commit even after the host's state is saved, and any
            // exception is only printed.
            manager.beginTransaction()?.remove(this)?.add(this, tag)
                ?.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
