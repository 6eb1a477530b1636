/*
 * Hosts a tabbed pager of four SubTopicFragment pages and sends the toolbar's search text, picked
 * date and filter choices to whichever page is current. setupViewPager fills the shared categories
 * list, which the pager adapter reads directly, so the list must be filled before the adapter
 * reports its pages. Every forward goes through getSubFragment, which looks a page up by position
 * and yields null when none fits; callers then do nothing. Tabs 0 and 3 filter through a drawer on
 * MainActivity that reports back through onFilterChanged, while tabs 1 and 2 use lazily built
 * drop-down popups whose picks call setSort.
 */
package org.quaterel.mainbusiness.ui.fragment

import model.TopicCategory

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import app.util.formatDate
import app.util.fragmentDpIntToPx
import app.util.getStatusBarHeight

import java.util.Calendar

import org.quaterel.lib_common.component.LazyFragment
import org.quaterel.lib_common.utils.anko.setTopPadding
import org.quaterel.mainbusiness.databinding.FragmentTopicBinding
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBinding
import org.quaterel.mainbusiness.ui.activity.DatePickActivity
import org.quaterel.mainbusiness.ui.activity.MainActivity
import org.quaterel.mainbusiness.ui.adapter.TopicFilterAdapter
import org.quaterel.mainbusiness.view.TopicLeftDrawer
import org.quaterel.mainbusiness.viewmodel.TopicViewModel

import filter.FilterItem

class TopicFragment : LazyFragment<FragmentTopicBinding>(),
    TopicLeftDrawer.OnTopicFilterListener {

    /**
     * Filter choices for tab 1. The first entry has a null id and starts selected, so picking it
     * sends null to setSort.
     */
    private val typeAdapter: TopicFilterAdapter by lazy {
        val items = arrayListOf(
            FilterItem("全部", null, true),
            FilterItem("草稿", "12"),
            FilterItem("待审核", "3"),
            FilterItem("退回", "11"),
            FilterItem("上版", "7"),
            FilterItem("任务", "10"),
            FilterItem("待上会", "6")
        )
        TopicFilterAdapter(items).apply {
            setOnItemClickListener { _, _, position ->
                data.forEachIndexed { index, item -> item.selected = index == position }
                notifyDataSetChanged()

                val selectItem = data[position]
                // Always targets page 1, whichever tab is showing; if that page is not in the
                // child fragment manager yet, the pick only changes the highlight.
                getSubFragment(1)?.setSort(selectItem.id)
                if (typePopup.isShowing) typePopup.dismiss()
            }
        }
    }

    /**
     * Same pattern as typeAdapter, but for tab 2 with three choices.
     */
    private val statusAdapter: TopicFilterAdapter by lazy {
        val items = arrayListOf(
            FilterItem("全部", null, true),
            FilterItem("未处理", "3"),
            FilterItem("已处理", "4")
        )
        TopicFilterAdapter(items).apply {
            setOnItemClickListener { _, _, position ->
                val selectItem = data[position]
                data.forEachIndexed { index, item -> item.selected = index == position }
                notifyDataSetChanged()

                getSubFragment(2)?.setSort(selectItem.id)
                if (statusPopup.isShowing) statusPopup.dismiss()
            }
        }
    }

    /**
     * Built on first use by showPopup for tab 2. The fourth constructor argument makes the popup
     * focusable. NONE mode skips locking, so it must only be read from one thread.
     */
    private val statusPopup: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val binding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater)
        binding.rvFilter.layoutManager = LinearLayoutManager(context)
        binding.rvFilter.adapter = statusAdapter

        PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isTouchable = true
        }
    }

    /**
     * Passed by reference to pagerAdapter, which reads titles, types and the page count from it,
     * so its contents define the tabs.
     */
    private val categories = ArrayList<TopicCategory>()

    private val pagerAdapter: TopicViewPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicViewPagerAdapter(childFragmentManager, categories)
    }

    private val typePopup: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val binding = LayoutTopicFilterDropDownBinding.inflate(layoutInflater)
        binding.rvFilter.layoutManager = LinearLayoutManager(context)
        binding.rvFilter.adapter = typeAdapter

        PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isTouchable = true
        }
    }

    private val viewModel: TopicViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(TopicViewModel::class.java)
    }

    /**
     * Left empty because pages load their own data.
     */
    override fun loadData() {}

    override fun initView() {
        // Pushes the app bar below the status bar; without a context no padding is added.
        binding.appBar.setTopPadding(context?.getStatusBarHeight() ?: 0)
        setupViewPager()

        binding.btnCalendar.setOnClickListener(this::onDateClick)
        binding.btnFilter.setOnClickListener(this::onFilterClick)
        binding.etSearch.setOnEditorActionListener(this::onSearchAction)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted. The "selected" extra may be absent, and then null reaches
        // the current page's setSearchDate.
        if (resultCode == Activity.RESULT_OK) {
            val selected = data?.getStringExtra("selected")
            getSubFragment(binding.viewPager.currentItem)?.setSearchDate(selected)
        }
    }

    fun setupViewPager() {
        initCategories()
        binding.viewPager.adapter = pagerAdapter
        // With four categories this is 3, so no page is destroyed while swiping and every page
        // stays reachable through getSubFragment.
        binding.viewPager.offscreenPageLimit = categories.size - 1
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each page keeps its own search word, and switching tabs puts it back into the
                // one shared search field.
                binding.etSearch.setText(getSubFragment(position)?.searchWord)
            }

        })

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun initCategories() {
        // Clearing first keeps repeated calls from adding duplicate tabs.
        categories.clear()
        categories.addAll(
            arrayOf(
                TopicCategory("今日选题", 0),
                TopicCategory("我的选题", 1),
                TopicCategory("我的审核", 2),
                TopicCategory("上会选题", 3)
            )
        )
    }

    fun refreshSubFragments() {
        val size = pagerAdapter.count
        // Skips positions whose page is missing or not a SubTopicFragment.
        for (i in 0 until size) {
            val fragment = getSubFragment(i) ?: continue
            fragment.refresh()
        }
    }

    /**
     * Treats the position in childFragmentManager.fragments as the tab index. It returns null when
     * the index is past the end of that list or the fragment there is of another type.
     */
    fun getSubFragment(index: Int): SubTopicFragment? {
        if (index >= childFragmentManager.fragments.size) return null
        val fragment = childFragmentManager.fragments[index]
        return if (fragment is SubTopicFragment) fragment else null
    }

    /**
     * Called back from the MainActivity drawer. The filter goes to the tab current at callback
     * time and is dropped if no page is found.
     */
    override fun onFilterChanged(typeId: String, degreeStatus: String) {
        val fragment = getSubFragment(binding.viewPager.currentItem) ?: return
        fragment.applyFilter(typeId, degreeStatus)
    }

    private fun onDateClick(view: View) {
        val intent = Intent(activity, DatePickActivity::class.java)
        val index = binding.viewPager.currentItem
        // Tab 0 only passes the current page's date. The other tabs also send isSelected false and
        // an end date one day after today, formatted by formatDate.
        when (index) {
            0 -> {
                val fragment = getSubFragment(binding.viewPager.currentItem)
                intent.putExtra("selected", fragment?.searchDate)
                startActivityForResult(intent, 1011)
            }
            else -> {
                val fragment = getSubFragment(binding.viewPager.currentItem)
                intent.putExtra("selected", fragment?.searchDate)
                intent.putExtra("isSelected", false)
                val date = Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time
                intent.putExtra("end", date.formatDate())
                startActivityForResult(intent, 1011)
            }
        }
    }

    // Tabs 0 and 3 filter through the activity's drawer, tabs 1 and 2 through a drop-down
    private fun onFilterClick(view: View) {
        when (binding.viewPager.currentItem) {
            0, 3 -> {
                val act = activity as? MainActivity
                val current = getSubFragment(binding.viewPager.currentItem)
                // Does nothing until both the hosting MainActivity and the current page exist. The
                // drawer opens with the page's current filters so it can show them.
                if (current == null || act == null) return
                val typeFilter = current.typeFilter
                val degrFilter = current.degreeFilter
                act.showTopicFilter(
                    typeFilter,
                    degrFilter,
                    this
                )
            }
            1 -> showPopup(typePopup)
            2 -> showPopup(statusPopup)
        }
    }

    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Accepts the IME send action or a hardware Enter key. Other actions return false so the
        // field's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // IME actions come without a key event; hardware keys act only on key up
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                val searchWord = binding.etSearch.text.toString()
                val tabPos = binding.viewPager.currentItem
                getSubFragment(tabPos)?.search(searchWord)
            }
            // Consumes both key down and key up for Enter so the field does not act on them,
            // though only key up starts a search.
            return true
        }
        return false
    }

    fun showPopup(popup: PopupWindow) {
        // A popup that is already open is left where it is.
        if (popup.isShowing) return
        val location = IntArray(2)
        binding.btnFilter.getLocationOnScreen(location)
        // Places the popup 5 dp from the left edge and just under the filter button. For example,
        // a button whose top is at 200 px on screen and whose height is 48 px gives a popup top of
        // 248 px.
        popup.showAtLocation(
            binding.btnFilter,
            Gravity.TOP or Gravity.START,
            fragmentDpIntToPx(5),
            location[1] + binding.btnFilter.measuredHeight
        )
    }

    companion object
}
