/*
 * A Toolbar that inflates its own title layout and styles the title text from XML attributes.
 * Property initializers run first and give titleColor a default from the common color resources.
 * The init block then inflates, lets attributes override the title and color, and applies them
 * through updateTitle.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import org.quaterel.lib_common.R.color
import org.quaterel.mainbusiness.R.styleable
import org.quaterel.mainbusiness.databinding.ToolbarContentBinding

/**
 * @description: 自定义Toolbar
 */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):Toolbar(context, attrs, defStyleAttr) {

    private lateinit var binding: ToolbarContentBinding
    private var title:String?=null
    @ColorInt
    private var titleColor:Int = ContextCompat.getColor(context, color.bg_appbar_title_color)

    init {
        inflateLayout(context)
        applyAttributes(context, attrs, defStyleAttr)
        updateTitle()
    }


    fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, styleable.CustomToolbar, defStyleAttr, 0)
            try {
                title = ta.getString(styleable.CustomToolbar_toolbar_title)
                // A missing title_text_color falls back to the same default color the field starts
                // with.
                titleColor = ta.getColor(styleable.CustomToolbar_title_text_color,ContextCompat.getColor(context, color.bg_appbar_title_color))
            } finally {
                ta.recycle()
            }

        }
    }

    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = ToolbarContentBinding.inflate(inflater, this, true)
    }

    private fun updateTitle() {
        // A null title leaves whatever text the inflated layout already holds, while the color is
        // applied either way.
        title?.let {
            binding.tvPageTitle.text = it
        }
        binding.tvPageTitle.setTextColor(titleColor)
    }

    fun getCustomTitle(): String? = binding.tvPageTitle.text.toString()

    fun getCustomTitleTextView(): TextView? {
        return binding.tvPageTitle
    }

    /**
     * Only the label changes here, and the title field keeps the value read from attributes.
     */
    fun setCustomTitle(title:String?) {
        binding.tvPageTitle.text = title
    }

}
