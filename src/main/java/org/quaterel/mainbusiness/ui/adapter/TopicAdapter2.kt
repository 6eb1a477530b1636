/*
 * Binds Topic2 rows in two layouts picked by mode. Mode 2 hides the status tag and importance
 * colour bar, shows edit and delete controls when daily-topic editing is permitted, and aligns the
 * name/time line with the title's start. Every other mode shows the tag and colour bar, hides the
 * edit controls and pins that line to the parent's end.
 */
package org.quaterel.mainbusiness.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.Topic2
import org.quaterel.mainbusiness.model.TopicData
import app.crop.getFlowStatusColor
import app.crop.getFlowStatusText

class TopicAdapter2(data: MutableList<Topic2>, val mode: Int) : BaseQuickAdapter<Topic2, BaseViewHolder>(R.layout.item_topic2, data) {
    //是否可以编辑日常选题 如果可以编辑则显示编辑和删除按钮
    val canEditDaily = TopicData.permissionTopicDaily
    /**
     * canEditDaily is read once when the adapter is constructed, so a later change to
     * TopicData.permissionTopicDaily does not reach this adapter.
     */
    override fun convert(helper: BaseViewHolder?, item: Topic2) {
        helper?.run {
            setText(R.id.tv_title, item.title) //选题内容
            setText(R.id.user_name_and_time, "${item.creatorName}｜${item.createdAt}")//名字和时间

            setText(R.id.tv_tag, getFlowStatusText(item.topicStatus))//标签文字
            // The bar colour comes from importance, while the tag text comes from topicStatus.
            setBackgroundColor(R.id.tag_color,getFlowStatusColor(item.importance))

            // Both branches set both constraints, so a recycled row from the other mode is reset.
            val layoutParams = getView<TextView>(R.id.user_name_and_time).layoutParams as ConstraintLayout.LayoutParams
            if(mode==2){
                setGone(R.id.tag_color,false)
                setGone(R.id.tv_tag,false)
                setGone(R.id.ll_edit,canEditDaily)
                layoutParams.startToStart = R.id.tv_title
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                // Taps on edit and delete reach the adapter's child-click listener, and they are
                // registered only in mode 2.
                addOnClickListener(R.id.tv_edit,R.id.tv_delete)
            } else{
                setGone(R.id.tag_color,true)
                setGone(R.id.tv_tag,true)
                setGone(R.id.ll_edit,false)
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

}
