/*
 * Lists partner users by name, showing realName unless it is null or blank, in which case nickName
 * is shown.
 */
package org.quaterel.mainbusiness.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.CMSUser

class TopicPartnerShowAdapter(data: MutableList<CMSUser>) : BaseQuickAdapter<CMSUser, BaseViewHolder>(R.layout.item_topic_partner_show, data) {
    override fun convert(helper: BaseViewHolder?, item: CMSUser) {
        helper?.run{
            setText(R.id.tv_partner_name, if (item.realName.isNullOrBlank()) item.nickName else item.realName)//姓名
        }
    }
}
