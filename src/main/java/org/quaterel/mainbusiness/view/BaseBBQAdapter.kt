/*
 * Adapts a list to BaseQuickAdapter rows whose layouts use data binding. Item views are inflated
 * through DataBindingUtil and tagged with their binding. On each bind, convert passes the holder's
 * binding and item to the subclass's bindItem, flushes pending bindings, then calls afterBind. The
 * constructor copies the given items into a new mutable list, so later changes to the caller's
 * list are not seen.
 */
package org.quaterel.mainbusiness.view

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseBBQAdapter<T, B : ViewDataBinding>(items: List<T>, @LayoutRes layoutId: Int) :
    BaseQuickAdapter<T, DBViewHolder<B>>(layoutId, items.toMutableList()) {

    /**
     * For a layout without data binding, inflate returns null, so the base inflation is used and
     * the root gets no tag.
     */
    public override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutResId,
            parent,
            false
        )
        return if (dataBinding == null) {
            super.getItemView(layoutResId, parent)
        } else {
            dataBinding.root.apply {
                setTag(R.id.BaseQuickAdapter_databinding_support, dataBinding)
            }
        }
    }

    public override fun convert(helper: DBViewHolder<B>, item: T) {
        val dataBinding = helper.getBinding()
        bindItem(dataBinding, item)
        // Flushing here means afterBind sees views that already show the item.
        dataBinding.executePendingBindings()
        afterBind(dataBinding, item)
    }

    /**
     * 子类绑定数据
     * @param dataBinding ViewDataBinding
     * @param item Any
     */
    abstract fun bindItem(dataBinding: B, item: T)

    /**
     * BindView之后回调
     * @param dataBinding ViewDataBinding
     * @param item Any
     */
    open fun afterBind(dataBinding: ViewDataBinding, item: Any?) {

    }
}
