/*
 * Shows one tab of a paged, filterable news list backed by SubManageViewModel, and handles the
 * results of actions on its items. initView wires pull-to-refresh, load-more and item clicks.
 * onLazyLoad registers the observers and sends the first request. Every request reads the shared
 * filter fields (newsStatus, originalFlag, newsType, keyword, date range) and the `page` counter,
 * so changing a filter has to be followed by reloadData or refreshData to take effect. Action
 * results, activity results and date selection all end in refreshData, and some also ask the
 * parent ManageFragment to refresh sibling tabs by index.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import filter.FilterItem
import app.crop.NewsNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import org.quaterel.lib_common.component.BaseVmFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentSubManageBinding
import org.quaterel.mainbusiness.model.News
import org.quaterel.mainbusiness.ui.activity.DateSelectActivity
import org.quaterel.mainbusiness.ui.adapter.NewsManageAdapter
import org.quaterel.mainbusiness.viewmodel.SubManageViewModel
import com.example.zhouwei.library.CustomPopWindow
import app.util.formatDate
import app.util.showToastFromFragment
import window.WindowHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 稿件管理子列表通用 Fragment：列表加载、分页、筛选条件与操作结果处理。
 */
abstract class SubManageBaseFragment : BaseVmFragment<FragmentSubManageBinding>() {

    /**
     * Read once from the "mange_tab_type" argument, falling back to 0 when there are no arguments;
     * it decides whether newsAdapter is bound and is sent with every request.
     */
    val tabType: Int by lazy {
        arguments?.getInt("mange_tab_type", 0) ?: 0
    }

    /**
     * Dismissed by refreshData and by action errors that carry a message, so a reload never leaves
     * the menu open.
     */
    var menuPopup: CustomPopWindow? = null

    val viewModel: SubManageViewModel by viewModels()

    /**
     * Each filter defaults to -1 and is sent unchanged, except newsStatus 60 and 70, which the
     * request builders remap.
     */
    var newsType: Int = -1
    var newsStatus: Int = -1
    var originalFlag: Int = -1
    private var sortOrder: Int = -1
    /**
     * Only onActivityResult writes the date bounds, from the date-selection result; an empty
     * string is what clearing the dates sets.
     */
    var createdAtBegin = ""
        private set
    var createdAtEnd = ""
        private set
    var keyword = ""

    /**
     * Next page to request; reloadData resets it to 1, and the rows observer advances it only
     * after a full page of 50 rows arrives.
     */
    var page = 1
        private set
    /**
     * reloadData resets it to 0; a non-zero value makes a load error mark load-more as failed even
     * on page 1.
     */
    var listOffset = 0

    /**
     * Built on first use with tabType, so arguments must already be set; NONE skips locking, which
     * assumes access from the main thread only.
     */
    private val newsAdapter: NewsManageAdapter by lazy(LazyThreadSafetyMode.NONE) { NewsManageAdapter(mutableListOf(), tabType) }

    override fun initView() {
        newsAdapter.setEnableLoadMore(true)
        // Load-more starts while 25 items remain below the visible area, before the user reaches
        // the end.
        newsAdapter.setPreLoadNumber(25)
        // tabType 为 1、2、3、7 时不把 newsAdapter 绑定到列表
        if (tabType != 1
            && tabType != 2
            && tabType != 3
            && tabType != 7) {
            // The error observer reaches the list through binding.ryc.adapter rather than
            // newsAdapter, so load-more failure still shows for whatever adapter these tabs bind.
            binding.ryc.adapter = newsAdapter
        }
        // 上拉加载下一页
        newsAdapter.setOnLoadMoreListener(
            {
                // Like reloadData and onLazyLoad, this call maps 60 and 70 to -1 and passes the
                // 0/1 derived from newsStatus.
                viewModel.loadList(tabType, page, 50, if ((newsStatus != 60) && (newsStatus != 70)) newsStatus else -1, originalFlag, newsType
                    , if ((newsStatus == 60)) 0 else if ((newsStatus == 70)) 1 else -1, keyword, createdAtBegin, createdAtEnd)
            }, binding.ryc)
        // 构造一个下拉刷新功能
        binding.refresh.setOnRefreshListener {
            // No spinner call here because the swipe gesture already shows it.
            reloadData()
        }
        // 设置Item子项点击监听器
        newsAdapter.setOnItemClickListener { adapter, view, position ->
            val item: News? = newsAdapter.getItem(position)
            // A missing item or a detached activity skips navigation silently.
            if (item != null) {
                activity?.let {
                    NewsNavigator.openArticleNews(it, item.channel_id.toInt(), tabType, item.id, item.news_type)
                }
            }
        }
    }

    /**
     * Observers use this fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun onLazyLoad() {
        // 设置观察列表返回数据
        viewModel.rows.observe(this) { list ->
            if (list != null) {
                // Page 1 means a first load or a fresh reload, so the rows replace the list. Any
                // later page is appended.
                if (page == 1) {
                    newsAdapter.setNewData(list)
                } else {
                    newsAdapter.addData(list)
                }
            }
            // 设置是否显示加载完毕
            if ((list?.size ?: 0) < 50) {
                newsAdapter.loadMoreEnd()
            } else {
                newsAdapter.loadMoreComplete()
                page++
            }
            binding.refresh.isRefreshing = false
        }
        // 设置错误信息显示
        viewModel.pageErrors.observe(this) { error ->
            if (error?.message != null) {
                showToastFromFragment(this, error.message ?: "")
            }
            // Only a failed load-more (page past 1, or a list paged by offset) marks the shown
            // list's footer as failed; the first load only stops the spinner.
            if (page > 1 || listOffset > 0) {
                (binding.ryc.adapter as? BaseQuickAdapter<*, *>)?.loadMoreFail()
            }
            // The spinner stops on error whatever the page.
            binding.refresh.setRefreshing(false)
        }
        // newsStatus 60 and 70 are not sent as a status. They become -1, and the next argument
        // becomes 0 for 60 or 1 for 70 (otherwise -1). For example, newsStatus 70 sends status -1 and
        // 1.
        viewModel.refresh(tabType, 50, page, if ((newsStatus != 60 && newsStatus != 70)) newsStatus else -1, originalFlag, newsType
            , if ((newsStatus == 60)) 0 else if ((newsStatus == 70)) 1 else -1, keyword, createdAtBegin, createdAtEnd)
        // The spinner is set after the request is sent; the rows or error observer clears it.
        binding.refresh.setRefreshing(true)

        // Action observers are registered after the list observers, so the first reload triggered
        // by an action has its result handled.
        setupOperationObserver()
    }

    private fun setupOperationObserver() {
        // Each action code shows its own success toast. All codes but 4 reload this list, and some
        // also refresh sibling tabs by index in the parent.
        viewModel.actionState.observe(this, Observer { type ->
            when (type) {
                1 -> {
                    showToastFromFragment(this, getString(R.string.topping_success))
                    refreshData()
                }
                2 -> {
                    showToastFromFragment(this, getString(R.string.cancel_topping_success))
                    refreshData()
                }
                // 11 and 10 share one branch; only the toast text depends on which code arrived.
                11,
                10 -> {
                    showToastFromFragment(this, getString(if (type == 11) R.string.return_success else R.string.review_success))
                    refreshData()
                    //通知父 ManageFragment 刷新其它子页
                    val parent: Fragment? = parentFragment
                    if(parent is ManageFragment) {
                        parent.refreshSubFragment(2)
                        parent.refreshSubFragment(1)
                    }
                }
                // Code 4 shows a toast only; the list is not reloaded.
                4 -> {
                    showToastFromFragment(this, getString(R.string.push_news_success))
                }
                6 -> {
                    showToastFromFragment(this, getString(R.string.publish_success))
                    refreshData()
                    //通知父 ManageFragment 刷新其它子页
                    val parent: Fragment? = parentFragment
                    if(parent is ManageFragment) {
                        parent.refreshSubFragment(0)
                        parent.refreshSubFragment(2)
                    }
                }
                0 -> {
                    showToastFromFragment(this, getString(R.string.retractions_success))
                    refreshData()
                    //通知父 ManageFragment 刷新其它子页
                    val parent: Fragment? = parentFragment
                    if(parent is ManageFragment) {
                        parent.refreshSubFragment(1)
                        parent.refreshSubFragment(2)
                    }
                }
                13 -> {
                    //提交成功后刷新列表
                    refreshData()
                    showToastFromFragment(this, getString(R.string.submit_success))
                }
            }
            // Runs for every emitted code, including codes with no branch, so a progress dialog
            // never stays open after an action result.
            dismissDialog()
        })

        // The menu popup is dismissed only when the error carries a message; dismissDialog runs either
        // way.
        viewModel.actionErrors.observe(this, Observer { t ->
            t?.message?.let {
                menuPopup?.dissmiss()
                showToastFromFragment(this, it)
            }
            dismissDialog()
        })

        // A null value is ignored; any non-null result shows the toast and reloads.
        viewModel.deleteResult.observe(this, Observer {
            it?.let {
                showToastFromFragment(this, "操作成功")
                refreshData()
            }
        })

        // Withdrawal refreshes three sibling tabs (1, 2, 3), more than the other action branches
        // do.
        viewModel.withdrawResult.observe(this, Observer {
            it?.let {
                showToastFromFragment(this, "操作成功")
                refreshData()
                //通知父 ManageFragment 刷新其它子页
                val parent: Fragment? = parentFragment
                if(parent is ManageFragment) {
                    parent.refreshSubFragment(1)
                    parent.refreshSubFragment(2)
                    parent.refreshSubFragment(3)
                }
            }
        })
    }

    /**
     * A null alpha leaves the window unchanged. The attributes are written back so the new alpha
     * applies, and FLAG_DIM_BEHIND is added before that write.
     */
    fun setBackgroundAlpha(alpha: Float?) {
        if (null == alpha) return
        var lp = WindowHelper.getWindow(context).attributes
        lp.alpha = alpha
        WindowHelper.getWindow(context).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        WindowHelper.getWindow(context).attributes = lp
    }

    /**
     * 弹出日期时间选择
     */
    fun openDateSelect() {
        // Request code 0x1010 is the one onActivityResult matches for date filtering.
        startActivityForResult(Intent(activity, DateSelectActivity::class.java), 0x1010)
    }

    /**
     * 重置条件下拉分页刷新
     */
    fun reloadData() {
        // Resetting page to 1 makes the rows observer replace the list instead of appending to it;
        // listOffset is reset so a later error is not taken as a load-more failure.
        page = 1
        listOffset = 0
        viewModel.refresh(tabType ,50, page, if ((newsStatus != 60) && (newsStatus != 70)) newsStatus else -1, originalFlag, newsType
            , if ((newsStatus == 60)) 0 else if ((newsStatus == 70)) 1 else -1, keyword, createdAtBegin, createdAtEnd)
    }

    /**
     * 包含加载中动画的刷新
     */
    fun refreshData() {
        // Closes the menu and shows the spinner, then calls reloadData, which itself touches no
        // UI.
        binding.refresh?.let {
            menuPopup?.dissmiss()
            //显示刷新动画
            it.isRefreshing = true
            reloadData()
        }
    }

    /**
     * 根据关键词搜索
     */
    fun searchByKeyword(keyword: String) {
        // The keyword is kept in the field so load-more pages after the search use the same
        // keyword.
        this.keyword = keyword
        refreshData()
    }

    /**
     * Scrolls without animation; it does nothing when no layout manager is set.
     */
    fun scrollToTop() { binding.ryc.layoutManager?.scrollToPosition(0) }

    /**
     * 处理返回结果：刷新列表/时间过滤。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The three request-code checks are independent ifs, so each one is tested for every
        // result.
        if(requestCode == 0x555 && resultCode == Activity.RESULT_OK) {
            //刷新列表
            refreshData()
        }
        // Besides reloading, a 0x05 result asks the parent to refresh tab 3.
        if(requestCode == 0x05 && resultCode == Activity.RESULT_OK) {
            //刷新列表
            refreshData()
            //通知父 ManageFragment 刷新其它子页
            val parent: Fragment? = parentFragment
            if(parent is ManageFragment) {
                parent.refreshSubFragment(3)
            }
        }
        // Handles the 0x1010 date selection: RESULT_OK and codes 12/13 parse both bounds with the
        // "yyyy-MM-dd" pattern and store them reformatted by formatDate; code 11 clears both.
        // Every handled case then calls refreshData. Other result codes, such as a cancel, change
        // nothing.
        if (requestCode == 0x1010) {
            //时间筛选
            when (resultCode) {
                Activity.RESULT_OK
                -> {
                    val startT = data?.getStringExtra("createdAtBegin")
                    val endT = data?.getStringExtra("createdAtEnd")
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val startDate: Date? = format.parse(startT)
                    val endDate: Date? = format.parse(endT)
                    createdAtBegin = startDate?.formatDate().toString()
                    createdAtEnd = endDate?.formatDate().toString()
                    refreshData()
                }
                // Empty strings put both date bounds back to their initial values.
                11//清除时间条件
                -> {
                    createdAtBegin = ""
                    createdAtEnd = ""
                    refreshData()
                }
                12, 13
                -> {
                    val startT = data?.getStringExtra("createdAtBegin")
                    val endT = data?.getStringExtra("createdAtEnd")
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    val startDate: Date? = format.parse(startT)
                    val endDate: Date? = format.parse(endT)
                    createdAtBegin = startDate?.formatDate().toString()
                    createdAtEnd = endDate?.formatDate().toString()
                    refreshData()
                }
            }
        }
    }

    //静态过滤器选项列表，只初始化一次
    companion object {
        /**
         * Shared by every instance and subclass, so one list fills all of them.
         */
        val sourceList: MutableList<FilterItem> = mutableListOf()
        val statusList: MutableList<FilterItem> = mutableListOf()
        val contentTypeList: MutableList<FilterItem> = mutableListOf()
    }

    //构造 首次创建本类实例时填充过滤器选项列表
    init {
        // The isEmpty checks mean each list is filled only by the first instance created and not
        // duplicated by later ones. The first entry of each list names the filter. In
        // contentTypeList the first entry has value -1, the same value as the entry after it.
        if (sourceList.isEmpty()) {
            sourceList.add(FilterItem("来源"))
            sourceList.add(FilterItem("全部"))
            sourceList.add(FilterItem("原创"))
            sourceList.add(FilterItem("转载"))
            sourceList.add(FilterItem("综合"))
            sourceList.add(FilterItem("推广"))
        }
        if (statusList.isEmpty()) {
            statusList.add(FilterItem("状态"))
            statusList.add(FilterItem("全部"))
            statusList.add(FilterItem("草稿"))
            statusList.add(FilterItem("待审核"))
            statusList.add(FilterItem("审核通过"))
            statusList.add(FilterItem("审核未通过"))
            statusList.add(FilterItem("已撤稿"))
            statusList.add(FilterItem("频道退回"))
            statusList.add(FilterItem("待发布"))
            statusList.add(FilterItem("已发布"))
        }
        if (contentTypeList.isEmpty()) {
            contentTypeList.add(FilterItem("类型").apply { value = "-1" })
            contentTypeList.add(FilterItem("全部").apply { value = "-1" })
            contentTypeList.add(FilterItem("图文").apply { value = "0" })
            contentTypeList.add(FilterItem("图集").apply { value = "1" })
            contentTypeList.add(FilterItem("视频").apply { value = "2" })
            contentTypeList.add(FilterItem("音频").apply { value = "3" })
            contentTypeList.add(FilterItem("专题").apply { value = "4" })
            contentTypeList.add(FilterItem("视频直播").apply { value = "5" })
            contentTypeList.add(FilterItem("追踪报道").apply { value = "6" })
            contentTypeList.add(FilterItem("问答").apply { value = "7" })
            contentTypeList.add(FilterItem("活动").apply { value = "8" })
            contentTypeList.add(FilterItem("全景图片").apply { value = "9" })
            contentTypeList.add(FilterItem("全景视频").apply { value = "10" })
            contentTypeList.add(FilterItem("专栏").apply { value = "11" })
            contentTypeList.add(FilterItem("广告").apply { value = "12" })
            contentTypeList.add(FilterItem("外链").apply { value = "14" })
            contentTypeList.add(FilterItem("图文直播").apply { value = "17" })
        }
    }
}
