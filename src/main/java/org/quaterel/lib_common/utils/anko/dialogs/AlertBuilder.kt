/*
 * Declares what a dialog builder offers: two labelled buttons with click callbacks, a title, a
 * message, cancelability, and a show call that returns the dialog type.
 */
package org.quaterel.lib_common.utils.anko.dialogs

import android.annotation.SuppressLint
import android.content.DialogInterface

@SuppressLint("SupportAnnotationUsage")
interface AlertBuilder<out D : DialogInterface> {
    /**
     * The callback receives the dialog whose button was clicked.
     */
    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)

    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)

    fun setTitle(title: CharSequence)

    fun setMessage(message: CharSequence)

    fun setCancelable(cancelable: Boolean)

    /**
     * Shows the dialog built by this builder.
     */
    fun show(): D
}
