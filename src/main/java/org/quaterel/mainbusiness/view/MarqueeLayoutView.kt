/*
 * A news panel that shows MarqueeNewsParam items in a RecyclerView, with an empty placeholder, a
 * more button and a switch. Clicks and switch changes are forwarded to callback, which is read
 * when each event happens, so it may be set any time after construction. setMarqueeData replaces
 * the list and enables the switch only when the list has items.
 */
package org.quaterel.mainbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.LayoutNewsMarqueeBinding
import org.quaterel.mainbusiness.model.MarqueeNewsParam
import org.quaterel.mainbusiness.ui.adapter.MarqueeAdapter

/**
 * @description: 公告view
 */
class MarqueeLayoutView : LinearLayout {
    interface Callback {
        fun onMoreClicked()
        fun onCheckedChanged(checked: Boolean)
    }

    lateinit var mContext: Context
    lateinit var mBinding: LayoutNewsMarqueeBinding
    var adapter: MarqueeAdapter? = null
    var callback: Callback? = null

    constructor(mContext: Context): this(mContext, null)
    /**
     * The one-argument constructor chains here, and the chained three-argument constructor stores
     * mContext before initView reads it.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0) {
        initView()
    }
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        this.mContext = mContext
    }

    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        mBinding = LayoutNewsMarqueeBinding.inflate(inflater, this, true)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        val marqueeAdapter = MarqueeAdapter(mutableListOf())
        marqueeAdapter.bindToRecyclerView(mBinding.recyclerview)
        marqueeAdapter.setEmptyView(inflater.inflate(R.layout.layout_news_none, null, false))
        mBinding.tvEdit.setOnClickListener { callback?.onMoreClicked() }
        adapter = marqueeAdapter
        mBinding.tvChecked.setOnCheckedChangeListener { _, isChecked ->
            callback?.onCheckedChanged(isChecked)
        }
    }

    fun setSwitchChecked(checked: Boolean) {
        // Changing the checked state also fires the listener set in initView, so callback hears
        // programmatic changes too.
        mBinding.tvChecked.isChecked = checked
    }

    fun setMarqueeData(list: MutableList<MarqueeNewsParam>?) {
        mBinding.tvChecked.isEnabled = list != null && list.isNotEmpty()
        adapter?.setNewData(list)
    }

}
