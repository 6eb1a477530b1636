/*
 * Offers a Context.alert builder block: alert creates an AppCompatAlertBuilder, runs init on it
 * and returns it without showing it. Every builder call forwards to one AlertDialog.Builder.
 */
package org.quaterel.lib_common.utils.anko.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert with init; call show() on the result to display it.
 */
fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AppCompatAlertBuilder(this).apply(init)

/**
 * AlertBuilder on AppCompat's AlertDialog.Builder.
 */
class AppCompatAlertBuilder(context: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(context)

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        // The clicked-button index from the platform is dropped; onClicked gets only the dialog.
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun setTitle(title: CharSequence) {
        builder.setTitle(title)
    }

    override fun setMessage(message: CharSequence) {
        builder.setMessage(message)
    }

    override fun setCancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    // Each call builds and shows a new dialog from the same builder settings.
    override fun show(): AlertDialog = builder.show()
}
