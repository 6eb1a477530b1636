/*
 * Shows a paged list of published news under a header that holds filter drop-downs, a marquee
 * block and a carousel block. initView builds the headers, subscribes to the view model's LiveData
 * and wires the adapter. Load-more calls requestNextPage, which sends the current filters and
 * listOffset to viewModel.loadList. onPagesLoaded then either replaces or appends rows and moves
 * listOffset forward by 20. Each row's menu popup can withdraw, pin or unpin, edit or push a news
 * item, and a RESULT_OK from the marquee or carousel list screens reloads through refreshData.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.crop.NewsNavigator
import app.crop.showView
import app.util.fragmentDpToPx
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.MarqueeList
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.CarouselListActivity
import org.quaterel.mainbusiness.ui.activity.MarqueeListActivity
import org.quaterel.mainbusiness.ui.activity.NewsPushActivity
import org.quaterel.mainbusiness.ui.adapter.BaseNewsAdapter
import org.quaterel.mainbusiness.ui.adapter.PubAdapter
import org.quaterel.mainbusiness.view.CarouselLayoutView
import org.quaterel.mainbusiness.view.MarqueeLayoutView
import org.quaterel.mainbusiness.view.SimpleDropDownMenu
import org.quaterel.mainbusiness.view.TriangleDrawable
import com.example.zhouwei.library.CustomPopWindow
import org.quaterel.lib_common.R as CommonR

/**
 * 新闻管理首页 已发布列表
 */
class SubManagePublicFragment : SubManageBaseFragment() {
    lateinit var marqueeLayoutView: MarqueeLayoutView
    lateinit var carouselLayoutView: CarouselLayoutView
    /**
     * Registered while the fragment is being constructed, because AndroidX requires
     * registerForActivityResult before the fragment is started. The marquee and carousel screens
     * both return through this launcher, so a result from either one goes to onPublishResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPublishResult(it)
    }
    /**
     * NONE skips lazy synchronization, which relies on the adapter only being touched from the
     * main thread.
     */
    private val pubAdapter by lazy(LazyThreadSafetyMode.NONE) { PubAdapter(mutableListOf()) }

    /**
     * The headers are added and the observers attached before the adapter is set on the
     * RecyclerView. This way the first LiveData delivery finds the header views already in place.
     */
    override fun initView() {
        super.initView()
        initHeaderViews()
        observeViewModel()
        pubAdapter.setOnItemClickListener { _, _, position ->
            onNewsItemClick(position)
        }
        pubAdapter.setEnableLoadMore(true)
        // The load-more callback fires while 25 rows are still ahead of the end, not when the last
        // row appears.
        pubAdapter.setPreLoadNumber(25) //预加载
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)
        binding.ryc.addItemDecoration(SimpleDecoration(0, AppContextWrapper.instance.resources.getColor(CommonR.color.divider)))
        binding.ryc.layoutManager = LinearLayoutManager(activity)
        binding.ryc.adapter = pubAdapter
        // Each load-more asks for the page at the current listOffset, which onPagesLoaded
        // advances.
        pubAdapter.setOnLoadMoreListener({ //上拉加载
            requestNextPage()
        }, binding.ryc)

        pubAdapter.setOnMenuClickListener(object : BaseNewsAdapter.NewMenuClickListener {
            override fun onItemMenuClick(news: BaseNewsModel, position: Int, ivMenu: View, menuPosition: Int) {
                // A fresh menu view and popup are built on every menu tap, so each one reflects
                // the tapped row's current flags.
                val menuView: View = LayoutInflater.from(context).inflate(R.layout.pub_news_menu_drop, null)
                // 设置小三角的背景
                menuView.findViewById<View>(R.id.v_arrow).background = TriangleDrawable(12, Color.parseColor("#cc000000"))
                // Horizontal offset for the drop-down: 20dp minus a seventh of the fragment root's
                // width. At density 3 on a 1080px-wide root, that is 60 - 154 = -94, moving the
                // popup left of the menu icon.
                var x: Int = fragmentDpToPx(this@SubManagePublicFragment, 20f)
                x -= view!!.width / 7
                val rvRetractions: RelativeLayout = menuView.findViewById(R.id.rv_retractions)
                val rvTop: RelativeLayout = menuView.findViewById(R.id.rv_top)
                val rvPushNews: RelativeLayout = menuView.findViewById(R.id.rv_push_news)
                val tvTop: TextView = menuView.findViewById(R.id.tv_top)
                // A topFlag of 1 marks an item that is already pinned, so the label offers to
                // unpin it.
                tvTop.text = if (news.topFlag?.toInt() == 1) {
                    "取消置顶"
                } else {
                    "置顶"
                }
                // The push row is only made visible when the user has push authority; otherwise it
                // keeps its layout visibility.
                if (TopicData.hasPushAuthority) {
                    rvPushNews.visibility = View.VISIBLE
                }

                val rvNewsEdit: RelativeLayout = menuView.findViewById(R.id.rv_news_edit)
                // The edit row is shown, and given a listener, only for news types that
                // NewsNavigator allows to publish.
                if (NewsNavigator.canPublish(news.newsType)) {
                    rvNewsEdit.showView()
                    rvNewsEdit.setOnClickListener {
                        // The popup is closed first, and the edit screen is skipped if the
                        // fragment is no longer attached to an activity.
                        menuPopup!!.dissmiss()
                        val activity = activity
                        if (activity == null) {
                            return@setOnClickListener
                        }
                        // A null id falls back to "" and a null type to -1 before opening the
                        // editor.
                        val newsId = news.newsId ?: ""
                        val newsType = news.newsType ?: -1
                        NewsNavigator.openNewsByType(activity, newsId, newsType, false, 2)
                    }
                }

                rvPushNews.setOnClickListener {
                    startActivity(NewsPushActivity.createIntent(activity, news.newsId, news.newsType, news.title))
                    menuPopup?.dissmiss()
                }

                rvRetractions.setOnClickListener {
                    dismissDialog()
                    viewModel.withdrawFromChannel(news)
                }

                // The pin state toggles: a topFlag of 1 sends false (unpin), and anything else,
                // including null, sends true (pin). A null newsId throws here.
                rvTop.setOnClickListener {
                    dismissDialog()
                    if (news.topFlag?.toInt() != 1) { //置顶
                        viewModel.setTopNews(true, news.newsId!!, news.currentChannelId)
                    } else { //取消置顶
                        viewModel.setTopNews(false, news.newsId!!, news.currentChannelId)
                    }
                }

                // The shown popup is kept in menuPopup so the row click handlers can dismiss
                // it.
                menuPopup = CustomPopWindow.PopupWindowBuilder(context)
                        .setView(menuView)
                        .create()
                        .showAsDropDown(ivMenu, x, 0)
            }
        })
    }

    /**
     * Headers appear in the order they are added: the filter bar, then the marquee, a divider line
     * and the carousel. They are inflated against the refresh layout for layout params but not
     * attached to it.
     */
    private fun initHeaderViews() {
        val header = layoutInflater.inflate(R.layout.my_adapter_header, binding.refresh, false)
        pubAdapter.addHeaderView(header)

        marqueeLayoutView = MarqueeLayoutView(requireContext()).apply {
            callback = object : MarqueeLayoutView.Callback {
                override fun onMoreClicked() {
                    resultLauncher.launch(Intent(requireContext(), MarqueeListActivity::class.java))
                }

                override fun onCheckedChanged(isChecked: Boolean) {
                    // The switch state goes to the view model as 1 or 0.
                    viewModel.setMarqueeDisplay(if (isChecked) 1 else 0)
                }
            }
        }
        pubAdapter.addHeaderView(marqueeLayoutView)
        pubAdapter.addHeaderView(layoutInflater.inflate(R.layout.divide_line, binding.refresh, false))

        carouselLayoutView = CarouselLayoutView(requireContext()).apply {
            callback = object : CarouselLayoutView.Callback {
                override fun onEdit() {
                    resultLauncher.launch(Intent(requireContext(), CarouselListActivity::class.java))
                }

                override fun onCheckedChange(carouselNews: CarouselNews.News, isChecked: Boolean) {
                    // Both the carousel item's newsId and its own id are sent, along with the 1 or
                    // 0 display flag.
                    viewModel.setCarouselDisplay(carouselNews.newsId, carouselNews.id, if (isChecked) 1 else 0)
                }
            }
        }
        pubAdapter.addHeaderView(carouselLayoutView)

        val simpleDropDownMenuType: SimpleDropDownMenu? = header?.findViewById(R.id.simple_drop_menu_type)
        // The status menu is hidden, but it still gets items and listeners below.
        val simpleDropDownMenuStatus: SimpleDropDownMenu? = header?.findViewById<SimpleDropDownMenu>(R.id.simple_drop_menu_status)
                ?.apply { visibility = View.GONE }
        val simpleDropDownMenuFrom: SimpleDropDownMenu? = header?.findViewById(R.id.simple_drop_menu_from)

        val ivCalendar: ImageView? = header?.findViewById(R.id.iv_calendar)

        simpleDropDownMenuStatus?.setMenuItems(statusList)
        simpleDropDownMenuType?.setMenuItems(contentTypeList)
        simpleDropDownMenuFrom?.setMenuItems(sourceList)

        // All three menus dim the background to half alpha while open and restore full alpha when
        // closed.
        simpleDropDownMenuStatus?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })

        simpleDropDownMenuType?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })

        simpleDropDownMenuFrom?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })

        simpleDropDownMenuStatus?.setMenuItemClickListener(StatusMenuItemListener(simpleDropDownMenuStatus, this))
        simpleDropDownMenuType?.setMenuItemClickListener(TypeMenuItemListener(simpleDropDownMenuType, this))
        simpleDropDownMenuFrom?.setMenuItemClickListener(FromMenuItemListener(simpleDropDownMenuFrom, this))
        ivCalendar?.setOnClickListener { onSearchClick() }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view gets fresh ones.
        viewModel.newsPages.observe(viewLifecycleOwner) { data -> onPagesLoaded(data) }
        viewModel.marquee.observe(viewLifecycleOwner) { marqueeList -> onMarqueeUpdated(marqueeList) }
        viewModel.carousel.observe(viewLifecycleOwner) { carouselNews -> onCarouselUpdated(carouselNews) }
    }

    private fun onPagesLoaded(data: PagesData<BaseNewsModel>) {
        // An offset of 0 means a first page or a refresh, so the list is replaced; any later page
        // is appended, and a null list is skipped when appending.
        if (listOffset == 0) {
            pubAdapter.setNewData(data.list)
        } else {
            data.list?.let { pubAdapter.addData(it) }
        }
        // Only hasNextPage advances the offset, always by 20. After the first page it is 20, so
        // the next load-more asks from row 20. If neither flag is set, the load-more state is left
        // unchanged.
        if (data.hasNextPage) {
            pubAdapter.loadMoreComplete()
            listOffset += 20
        } else if (data.isLastPage) {
            pubAdapter.loadMoreEnd()
        }
        // Stops the pull-to-refresh spinner and drops focus from the host activity's search field.
        binding.refresh.isRefreshing = false
        activity?.findViewById<EditText>(R.id.et_search)?.clearFocus()
    }

    private fun onMarqueeUpdated(marqueeList: MarqueeList?) {
        // Updates are skipped until the marquee view exists. The switch is on only when a list
        // arrived and its clientDisplay is 1.
        if (this::marqueeLayoutView.isInitialized) {
            marqueeLayoutView.setMarqueeData(marqueeList?.marqueeList?.toMutableList())
            marqueeLayoutView.setSwitchChecked(marqueeList != null && 1 == marqueeList.clientDisplay)
        }
    }

    private fun onCarouselUpdated(news: CarouselNews?) {
        if (this::marqueeLayoutView.isInitialized) {
            carouselLayoutView.setNews(news?.images?.toMutableList(), news?.news)
            // The switch is on only when the carousel data and its news are both present and that
            // news has clientDisplay equal to 1.
            carouselLayoutView.setChecked(news != null && news.news != null && 1 == news.news?.clientDisplay)
        }
    }

    /**
     * The calendar icon in the filter bar opens the date selection.
     */
    private fun onSearchClick() {
        openDateSelect()
    }

    /**
     * Filter values 60 and 70 become publishStatus 0 and 1 and send -1 as the status. For example, 60
     * sends (-1, 0), 30 sends (30, -1) and -1 sends (-1, -1).
     */
    private fun requestNextPage() {
        // 60 and 70 are sent as a publish status instead of a news status
        val listNewsStatus = if (newsStatus == 60 || newsStatus == 70) -1 else newsStatus
        var publishStatus = -1
        if (newsStatus == 60) {
            publishStatus = 0
        } else if (newsStatus == 70) {
            publishStatus = 1
        }
        // Besides the mapped statuses, every other filter value is passed through as currently
        // held, together with listOffset for paging.
        viewModel.loadList(
                tabType, page, listOffset, listNewsStatus, originalFlag, newsType, publishStatus, keyword, createdAtBegin, createdAtEnd
        )
    }

    private fun onNewsItemClick(position: Int) {
        // getItem gives null for a position with no row, and the click is then ignored. A null
        // newsType throws here.
        val item = pubAdapter.getItem(position)
        item ?: return
        val activity = activity
        activity ?: return
        NewsNavigator.openArticleNews(activity, item.currentChannelId, tabType, item.newsId ?: "", item.newsType!!)
    }

    private fun onPublishResult(result: ActivityResult) {
        // Only RESULT_OK reloads the list; a cancelled return leaves it as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshData()
        }
    }

    companion object {
        /**
         * The tab type 1 is stored under the key "mange_tab_type", spelled exactly so, and any
         * reader must use the same string.
         */
        fun newInstance() = SubManagePublicFragment().apply {
            arguments = Bundle().apply {
                putInt("mange_tab_type", 1)
            }
        }
    }
}
