/*
 * Binds each CMSUser to a row with a name, a phone number and a selection checkbox. It also
 * handles payload-based partial refreshes, which only re-sync the checkbox.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CMSUser

class UsersChooseAdapter(items: MutableList<CMSUser>) :
    BaseQuickAdapter<CMSUser, BaseViewHolder>(R.layout.item_cms_user_choose, items) {


    override fun convert(holder: BaseViewHolder?, item: CMSUser) {
        holder?.let {
            // If realName is null or blank it falls back to nickName. For example, a realName of "
            // " shows the nickName.
            holder.setText(
                R.id.tv_name,
                if (item.realName.isNullOrBlank()) item.nickName else item.realName
            )
            holder.setText(
                R.id.tv_tel,
                item.mobile
            )
            val cbSelect = holder.getView<CheckBox>(R.id.cb_user)
            cbSelect.isChecked = item.isSelected
        }
    }

    /**
     * With empty payloads the full bind runs through convert. Any non-empty payload, as sent by
     * notifyItemChanged(position, payload), only copies isSelected from mData[position] and leaves
     * the text untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.size == 0){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            // Partial refresh: only the selection state changes
            val cb = holder.getView<CheckBox>(R.id.cb_user)
            cb.isChecked = mData[position].isSelected
        }
    }
}
