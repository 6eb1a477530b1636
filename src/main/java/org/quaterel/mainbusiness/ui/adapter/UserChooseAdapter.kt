/*
 * Lists users with name and phone and a checkbox that mirrors isSelected. A bind that carries any
 * payload updates only the checkbox.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CMSUser

class UserChooseAdapter(data: MutableList<CMSUser>) : BaseQuickAdapter<CMSUser, BaseViewHolder>(R.layout.item_cms_user_choose, data) {

    override fun convert(helper: BaseViewHolder?, item: CMSUser) {
        helper?.run {
            setText(R.id.tv_name, if (item.realName.isNullOrBlank()) item.nickName else item.realName)//姓名
            setText(R.id.tv_tel, item.mobile)//电话
            val checkBox = getView<CheckBox>(R.id.cb_user)
            // The checkbox only reflects isSelected; nothing here writes the value back to the
            // item.
            checkBox.isChecked = item.isSelected
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload contents are ignored: any non-empty list re-syncs just the checkbox from
        // mData, without a full convert.
        if (payloads.size == 0) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.getView<CheckBox>(R.id.cb_user).isChecked = mData[position].isSelected
        }
    }
}
