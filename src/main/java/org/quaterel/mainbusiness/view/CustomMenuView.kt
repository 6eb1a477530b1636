/*
 * A menu row view that inflates its layout into itself, fills a name label, a value label and the
 * enabled state from XML attributes, and keeps the shown value in currentValue. Callers change the
 * value through setMenuValue, which notifies the registered listener only when the value differs.
 * setTextValue changes just the label and always notifies.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.crop.makeInvisible
import app.crop.showView
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.CustomMenuLayoutBinding

class CustomMenuView : FrameLayout {

    interface OnMenuValueChangedListener {
        fun onMenuValueChanged(value: String?)
    }

    private lateinit var binding: CustomMenuLayoutBinding

    private var valueChangedListener: OnMenuValueChangedListener? = null

    var currentValue: String? = null
        private set

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Inflation must come first, because applyAttributes and the setEnabled override both
        // write through binding, which is lateinit until this call.
        inflateLayout(context)
        applyAttributes(context, attrs, defStyleAttr)
    }

    private fun applyAttributes(context: Context, attributes: AttributeSet?, defStyleAttr: Int) {
        // With no attribute set, the labels keep the layout's text, currentValue stays null and
        // the view stays enabled.
        if (attributes == null) {
            return
        }
        val ta = context.obtainStyledAttributes(attributes, R.styleable.CustomMenu, defStyleAttr, 0)
        try {
            val name = ta.getString(R.styleable.CustomMenu_menu_name)
            val value = ta.getString(R.styleable.CustomMenu_menu_value)
            // menu_enable defaults to true, so the right icon is shown unless the XML turns it
            // off.
            val enable = ta.getBoolean(R.styleable.CustomMenu_menu_enable, true)

            binding.tvName.text = name
            binding.tvValue.text = value
            currentValue = value
            isEnabled = enable
        } finally {
            ta.recycle()
        }
    }

    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = CustomMenuLayoutBinding.inflate(inflater, this, true)
    }

    fun getTextValue(): String? = binding.tvValue.text.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.ivRight.showView()
        } else {
            binding.ivRight.makeInvisible()
        }
    }

    fun setMenuValue(value: String?) {
        // Equal values, including two nulls, return early, so setting "A" twice notifies the
        // listener once.
        if (currentValue == value) {
            return
        }
        currentValue = value
        setTextValue(value)
    }

    fun setTextValue(value: String?) {
        binding.tvValue.run {
            text = value
        }
        valueChangedListener?.onMenuValueChanged(value)
    }

    fun setOnMenuValueChangedListener(listener: OnMenuValueChangedListener?) {
        valueChangedListener = listener
    }

}
