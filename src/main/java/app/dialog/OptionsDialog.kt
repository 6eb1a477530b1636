/*
 * build lays the rows out top to bottom in the order addOption was called, each a full-width text
 * row 50 dp tall, with cancel always last. It then pins the window to the bottom edge at full
 * width and content height.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.util.dpIntToPx
import org.quaterel.mainbusiness.R

/**
 * Action sheet at the bottom of the screen: one row per option, then a cancel row. A tap on an
 * option runs its action and leaves dismissing to the action; cancel just closes the sheet.
 */
class OptionsDialog private constructor(context: Context) : Dialog(context, R.style.ActionDialogStyle) {

    class Builder(private val context: Context) {
        /**
         * Each entry pairs a string resource with its action; the list keeps insertion order,
         * which is the row order on screen.
         */
        private val options = ArrayList<Pair<Int, () -> Unit>>()

        fun addOption(@StringRes textRes: Int, action: () -> Unit): Builder {
            options.add(textRes to action)
            return this
        }

        /**
         * Each call makes a new dialog with fresh rows from the same options, so one builder can
         * produce several sheets.
         */
        fun build(): OptionsDialog {
            val dialog = OptionsDialog(context)
            val list = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(Color.WHITE)
            }
            for ((textRes, action) in options) {
                // The action receives no reference to the dialog, so closing the sheet from it
                // needs a reference held elsewhere.
                list.addView(dialog.row(textRes) { action() })
            }
            list.addView(dialog.row(R.string.cancel) { dialog.dismiss() })
            dialog.setContentView(list)
            // window can be null, in which case the gravity and size stay unchanged.
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return dialog
        }
    }

    private fun row(@StringRes textRes: Int, onClick: () -> Unit) = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.parseColor("#333333"))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpIntToPx(50))
        setOnClickListener { onClick() }
    }
}
