package adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import org.quaterel.mainbusiness.view.CustomMenuView
import org.quaterel.mainbusiness.view.CustomToolbar

/**
 * Binding adapters of the topic screens: a CustomMenuView's value text (two-way) and a
 * CustomToolbar's title.
 */
object BindingAdapters {
    @JvmStatic
    @BindingAdapter("menuText")
    fun setMenuText(view: CustomMenuView, text: String?) = view.setMenuValue(text)

    @JvmStatic
    @InverseBindingAdapter(attribute = "menuText")
    fun getMenuText(view: CustomMenuView): String? = view.getTextValue()

    /** Reports every change of the menu's value text to the binding. */
    @JvmStatic
    @BindingAdapter("menuTextAttrChanged")
    fun setMenuTextListener(view: CustomMenuView, listener: InverseBindingListener) =
        view.setOnMenuValueChangedListener(object : CustomMenuView.OnMenuValueChangedListener {
            override fun onMenuValueChanged(value: String?) = listener.onChange()
        })

    @JvmStatic
    @BindingAdapter("toolbarTitle")
    fun setToolbarTitle(toolbar: CustomToolbar, title: String?) = toolbar.setCustomTitle(title)
}
