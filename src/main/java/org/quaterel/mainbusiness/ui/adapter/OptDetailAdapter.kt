/*
 * Fills one row per operation record with operator name, mobile, type text, detail and time.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.OptDetail

class OptDetailAdapter(items: List<OptDetail>) :
        BaseQuickAdapter<OptDetail, BaseViewHolder>(R.layout.item_opt_detail, items) {

    override fun convert(helper: BaseViewHolder?, item: OptDetail) {
        helper?.let {
            helper.setText(R.id.tv_opt_name, item.operatorName)
            helper.setText(R.id.tv_opt_mobile, item.operatorMobile)
            helper.setText(R.id.tv_opt_type, "${item.optTypeString}")
            // The detail is trimmed before the check, so null, empty or whitespace-only text shows
            // "/", while "  ok " shows "ok".
            helper.setText(R.id.tv_opt_detail,if (TextUtils.isEmpty(item.opDetail?.trim())) {
                "/"
            } else {
                item.opDetail!!.trim()
            })
            helper.setText(R.id.tv_opt_time, item.opTime)
        }

    }

}
