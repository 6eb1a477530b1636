/*
 * Shows a consent dialog that cannot be cancelled and reports the user's choice through an OnClick
 * listener. create() builds it with empty arguments and showDialog adds it under a fixed tag.
 * onStart sizes the window, and onViewCreated wires both buttons and turns two marker substrings
 * of the content text into links that open BaseWebActivity. Each button dismisses the dialog first
 * and then calls onResult, so the listener must be set through setListener before the user taps.
 */
package org.quaterel.mainbusiness.ui.dialog.privacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import config.AppConfig
import org.quaterel.lib_common.R.style
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.ui.activity.BaseWebActivity
import display.DisplayUtils

class UserPrivacyDialog : DialogFragment() {

    interface OnClick {
        fun onResult(result: Boolean)
    }

    companion object {
        fun create(): UserPrivacyDialog {
            return UserPrivacyDialog().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Held only in memory. A fragment instance recreated by the system starts with null here until
     * setListener is called again, and a null listener drops the result.
     */
    private var listener: OnClick? = null

    fun showDialog(manager: FragmentManager) {
        super.show(manager, "user_privacy_fragment_dialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_user_privacy_layout, container, false)
    }

    /**
     * Runs on every start, so the window setup is reapplied after each return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window!!
        val layoutParams = window.attributes
        window.setWindowAnimations(style.Animation_Bottom_Rising)
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(ColorDrawable(0))
        // A fixed 320dp converted to pixels for the width, with the height wrapping the content
        // and the window centred.
        layoutParams.width = DisplayUtils.dpToPx(320)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        window.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocking both outside touches and back-press cancel means only the two buttons can close
        // the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        initViews()
    }

    fun setListener(listener: OnClick?) {
        this.listener = listener
    }

    private fun initViews() {
        view?.findViewById<View>(R.id.btn_negative)?.setOnClickListener(this::onNegativeClick)
        view?.findViewById<View>(R.id.btn_positive)?.setOnClickListener(this::onPositiveClick)

        // Called from onViewCreated, so requireView already has a view to return here.
        val text = getString(R.string.user_privacy_content)
        val tvContent = requireView().findViewById<TextView>(R.id.user_privacy_content)
        applyLinkSpans(text, tvContent)
    }

    /**
     * indexOf finds the first occurrence of each marker, and the span covers exactly its length. A
     * marker starting at index 10 with length 6 spans 10 until 16. EXCLUSIVE_EXCLUSIVE keeps the
     * span from growing when text is inserted at its edges.
     */
    private fun applyLinkSpans(
        s: String,
        view: TextView
    ) {
        val builder = SpannableStringBuilder(s)
        val privacyCode = "《隐私政策》"
        val agreeCode = "《用户使用协议》"
        val privacyStart = s.indexOf(privacyCode)
        val agreeStart = s.indexOf(agreeCode)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    BaseWebActivity.createIntent(
                        activity,
                        AppConfig.privacyPolicyUrl()
                    )
                )
            }

            // Overrides the link styling to use the given colour and removes the underline that
            // ClickableSpan draws by default.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#6CC21D")
                ds.isUnderlineText = false
            }
        }, privacyStart, privacyStart + privacyCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    BaseWebActivity.createIntent(
                        activity,
                        AppConfig.userAgreementUrl()
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#6CC21D")
                ds.isUnderlineText = false
            }
        }, agreeStart, agreeStart + agreeCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = builder
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onNegativeClick(v: View?) {
        dismiss()
        listener?.onResult(false)
    }

    private fun onPositiveClick(v: View?) {
        dismiss()
        listener?.onResult(true)
    }
}
