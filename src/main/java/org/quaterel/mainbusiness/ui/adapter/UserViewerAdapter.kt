/*
 * Lists chosen users by name (realName, or nickName when that is blank) and phone, each row with a
 * clear button.
 */
package org.quaterel.mainbusiness.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CMSUser

class UserViewerAdapter(data: MutableList<CMSUser>) : BaseQuickAdapter<CMSUser, BaseViewHolder>(R.layout.item_cms_user_choose_viewer, data) {

    override fun convert(helper: BaseViewHolder?, item: CMSUser) {
        helper?.run {
            setText(R.id.tv_name, if (item.realName.isNullOrBlank()) item.nickName else item.realName)//姓名
            setText(R.id.tv_tel, item.mobile)//电话
            // Taps on clear go to the adapter's child-click listener, where the caller handles
            // that user.
            addOnClickListener(R.id.btn_clear)
        }
    }
}
