/*
 * Creates a new TransparentDialog on each call, serving as the lazy initializer for the user
 * center's progress dialog.
 */
package org.quaterel.mainbusiness.ui.fragment

import org.quaterel.lib_common.component.TransparentDialog

internal object UserCenterDialogFactory : () -> TransparentDialog {
    override fun invoke(): TransparentDialog {
        return TransparentDialog()
    }
}
