/*
 * Provides a drawer panel for choosing a topic type and a progress degree, each from its own popup
 * list, and reports the pair only when OK is tapped. Tapping a select row opens its popup below
 * it; tapping an entry there marks it, updates the row's text and records its id as the pending
 * selection. setFilter and the reset button go through updateSelection, which re-marks both lists.
 * Popups and adapters are built lazily on first use, reading TopicData's lists at that moment.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import filter.FilterItem
import org.quaterel.lib_common.utils.anko.getLayoutInflater
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.databinding.TopicLeftDrawerBinding
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.adapter.TopicFilterAdapter

class TopicLeftDrawer(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Only this constructor calls initViews, which inflates mBinding; every member that touches
     * mBinding needs it to have run.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
        initViews()
    }
    interface OnTopicFilterListener {
        fun onFilterChanged(type: String, degreeStatus: String)
    }

    lateinit var mBinding: TopicLeftDrawerBinding
    /**
     * Pending ids, changed by popup taps and updateSelection, and sent to the listener only when
     * OK is tapped.
     */
    private var selectedTypeId = ""
    private var selectedDegreeId = ""
    private var typeId: String? = null
        // 类型
    private var degreeStatus: String? = null
        // 进度

    private var filterListener: OnTopicFilterListener? = null

    fun initViews() {
        mBinding = TopicLeftDrawerBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.topicTypeSelect.setOnClickListener{
            showDropDown(mBinding.topicTypeSelect, topicTypeDropDown)
        }
        mBinding.topicDegreeSelect.setOnClickListener{
            showDropDown(mBinding.topicDegreeSelect, topicDegreeDropDown)
        }
        mBinding.btnReset.setOnClickListener {
            // Reset picks the default type and an empty degree id, so no degree entry is marked
            // unless one has an empty id; nothing is reported until OK.
            updateSelection(TopicData.TOPIC_TYPE_DEF_ID, "")
        }
        mBinding.btnOk.setOnClickListener{
            filterListener?.onFilterChanged(selectedTypeId, selectedDegreeId)
            (parent as? DrawerLayout)?.closeDrawer(this)
        }

    }

    /**
     * Ids are stored before the adapters are touched, so a first access that builds an adapter
     * already sees them. If no item matches, the select text keeps its old value.
     */
    private fun updateSelection(
        type: String,
        degree: String
    ) {
        selectedTypeId = type
        selectedDegreeId = degree
        filterTypeAdapter.data.forEach {
            it.isSelected = selectedTypeId == it.id
            if (it.isSelected) mBinding.topicTypeSelect.text = it.name
        }
        filterDegreeAdapter.data.forEach {
            it.isSelected = selectedDegreeId == it.id
            if (it.isSelected) mBinding.topicDegreeSelect.text = it.name
        }
        filterDegreeAdapter.notifyDataSetChanged()
        filterTypeAdapter.notifyDataSetChanged()
    }

    private fun showDropDown(mView: View, mPopWindow: PopupWindow) {
        if (mPopWindow.isShowing) return
        val showLocation = IntArray(2) { 0 }
        mView.getLocationOnScreen(showLocation)
        // Puts the popup's top-left at the view's bottom-left on screen: a view at (40, 300) with
        // measured height 120 gets the popup at (40, 420).
        mPopWindow.showAtLocation(mView, Gravity.TOP or Gravity.START, showLocation[0], showLocation[1] + mView.measuredHeight)
    }


    /**
     * Unsynchronized lazy, so it is built and read on one thread; first access also builds
     * filterTypeAdapter.
     */
    private val topicTypeDropDown: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val leftDrawer = LayoutTopicFilterDropDownBinding.inflate(context!!.getLayoutInflater())
        leftDrawer.rvFilter.layoutManager = LinearLayoutManager(context)
        leftDrawer.rvFilter.adapter = filterTypeAdapter
        PopupWindow(leftDrawer.root, WRAP_CONTENT, WRAP_CONTENT, true)
            .apply {
                isTouchable = true
            }
    }

    /**
     * Builds fresh FilterItem rows from TopicData.topicTypes, which must be non-null on first
     * access, marking the one matching selectedTypeId at that moment.
     */
    private val filterTypeAdapter: TopicFilterAdapter by lazy {
        val list = TopicData.topicTypes!!.map {
            if (selectedTypeId == it.id) {
                mBinding.topicTypeSelect.text = it.typeName
                FilterItem(it.typeName, it.id, true)
            } else {
                FilterItem(it.typeName, it.id)
            }
        }
        val adapter = TopicFilterAdapter(list)
        // position indexes TopicData.topicTypes directly, matching the adapter row because the
        // list was mapped from it in order. Exactly one row stays marked afterwards.
        adapter.setOnItemClickListener { _, _, position ->
            val model = TopicData.topicTypes!![position]
            adapter.data.forEachIndexed { i, filterItem ->
                filterItem.isSelected = i == position
            }
            adapter.notifyDataSetChanged()
            mBinding.topicTypeSelect.text = model.typeName
            selectedTypeId = model.id

            if (topicTypeDropDown.isShowing) {
                topicTypeDropDown.dismiss()
            }

        }
        adapter
    }

    private val topicDegreeDropDown: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val leftDrawer = LayoutTopicFilterDropDownBinding.inflate(context!!.getLayoutInflater())
        leftDrawer.rvFilter.layoutManager = LinearLayoutManager(context)
        leftDrawer.rvFilter.adapter = filterDegreeAdapter
        PopupWindow(leftDrawer.root, WRAP_CONTENT, WRAP_CONTENT, true)
            .apply {
                isTouchable = true
            }
    }

    /**
     * Unlike the type list, this reuses the objects in TopicData.topicFilterDegrees, so isSelected
     * is written on those shared items.
     */
    private val filterDegreeAdapter: TopicFilterAdapter by lazy {
        val list = TopicData.topicFilterDegrees!!.map {
            it.isSelected = selectedDegreeId == it.id
            if (it.isSelected) mBinding.topicDegreeSelect.text = it.name
            it
        }
        val adapter = TopicFilterAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->
            val model = TopicData.topicFilterDegrees!![position]
            adapter.data.forEachIndexed { i, filterItem ->
                filterItem.isSelected = i == position
            }
            adapter.notifyDataSetChanged()
            mBinding.topicDegreeSelect.text = model.name
            // A null id on the tapped item throws here.
            selectedDegreeId = model.id!!
            if (topicDegreeDropDown.isShowing) {
                topicDegreeDropDown.dismiss()
            }
        }
        adapter
    }
    /**
     * The new listener replaces any earlier one, and the given ids become the pending selection.
     */
    fun setFilter(
        typeId: String,
        degreeStatus: String,
        listener: OnTopicFilterListener?
    ) {
        this.typeId = typeId
        this.degreeStatus = degreeStatus
        this.filterListener = listener
        this.updateSelection(typeId, degreeStatus)
    }

}
