/*
 * Builds the dialog content from a view binding and sends every setter through two helpers:
 * showText for the title and message, and bindButton for the buttons. The many alias setters all
 * end in setTitle(CharSequence), setMessage(CharSequence) or bindButton, so a change to one of
 * these reaches all of its aliases.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import org.quaterel.lib_common.R
import org.quaterel.lib_common.databinding.DialogDefaultConfirmBinding

/**
 * Confirmation dialog on lib_common's dialog_default_confirm. A title or message that is never set
 * stays hidden. Setters work before and after show, so one instance can be reused. The button
 * listeners receive this dialog and must dismiss it themselves.
 */
class ConfirmDialog(context: Context) : Dialog(context, R.style.DefaultConfirmDialogStyle) {
    /**
     * Inflated without a parent; setContentView in init attaches it.
     */
    private val binding = DialogDefaultConfirmBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.title.visibility = View.GONE
        binding.message.visibility = View.GONE
    }

    override fun setTitle(title: CharSequence?) = binding.title.showText(title)

    /**
     * getText keeps any styling in the resource, and the text is then shown like a plain title.
     */
    override fun setTitle(titleId: Int) = setTitle(context.getText(titleId))

    fun setTitleRes(titleId: Int) = setTitle(titleId)

    fun setTitleText(titleId: Int) = setTitle(titleId)

    fun setTitleText(title: String) = setTitle(title)

    fun title(titleId: Int) = setTitle(titleId)

    fun setMessage(message: CharSequence?) = binding.message.showText(message)

    fun setMessage(messageId: Int) = setMessage(context.getText(messageId))

    fun setMessageRes(messageId: Int) = setMessage(messageId)

    fun message(messageId: Int) = setMessage(messageId)

    fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
        bindButton(binding.btnPositive, text, listener, DialogInterface.BUTTON_POSITIVE)

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener) =
        setPositiveButton(context.getText(textId), listener)

    fun positiveButton(textId: Int, listener: DialogInterface.OnClickListener) = setPositiveButton(textId, listener)

    fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
        bindButton(binding.btnNegative, text, listener, DialogInterface.BUTTON_NEGATIVE)

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener) =
        setNegativeButton(context.getText(textId), listener)

    fun negativeButton(textId: Int, listener: DialogInterface.OnClickListener) = setNegativeButton(textId, listener)

    private fun TextView.showText(text: CharSequence?) {
        this.text = text
        // Null or empty text hides the view again, so clearing the title or message also removes
        // its space in the layout.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Calling this again for the same button replaces both its text and its click listener.
     */
    private fun bindButton(button: TextView, text: CharSequence, listener: DialogInterface.OnClickListener, which: Int) {
        button.text = text
        // The listener receives this dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE as which, so
        // one listener can serve both buttons. A click does not dismiss the dialog.
        button.setOnClickListener { listener.onClick(this, which) }
    }
}
