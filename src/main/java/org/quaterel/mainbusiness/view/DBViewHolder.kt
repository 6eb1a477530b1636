/*
 * A BaseViewHolder that returns the data binding stored as a tag on itemView. The cast is
 * unchecked, so B must match the stored binding.
 */
package org.quaterel.mainbusiness.view

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description: 自定义ViewHolder
 */
class DBViewHolder<B : ViewDataBinding>(view: View?) : BaseViewHolder(view) {
    fun getBinding(): B {
        return itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as B
    }
}
