/*
 * Shows one list of news items, either published or unpublished depending on the "news_type"
 * argument, with paged loading and a per-item popup menu for reordering. initView picks the
 * adapter, wires load-more and click listeners, and starts the first request at offset 0. The page
 * callbacks replace or append rows using the shared pageOffset, which then advances by one page.
 * Item clicks open the article screen in edit or preview mode. Menu choices are passed to the
 * hosting NewsSortActivity.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhouwei.library.CustomPopWindow
import app.crop.NewsNavigator
import app.util.fragmentDpToPx
import app.util.showToastFromFragment
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R as CommonR
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.lib_common.lifecycle.BaseFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentSubManageBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.model.PubList
import org.quaterel.mainbusiness.presenter.SubNewsSortPresenter
import org.quaterel.mainbusiness.ui.activity.ArticleNewsActivity
import org.quaterel.mainbusiness.ui.activity.NewsSortActivity
import org.quaterel.mainbusiness.ui.adapter.BaseNewsAdapter
import org.quaterel.mainbusiness.ui.adapter.NewsManageAdapter
import org.quaterel.mainbusiness.ui.adapter.PubAdapter
import org.quaterel.mainbusiness.ui.adapter.UnPubAdapter
import org.quaterel.mainbusiness.view.TriangleDrawable

class SubNewsSortFragment : BaseFragment<FragmentSubManageBinding, SubNewsSortPresenter>() {
    /**
     * Offset for the next page request. Zero means the next result replaces the list. It grows by
     * 20 after each page that reports a next page, so the sequence is 0, 20, 40.
     */
    private var pageOffset = 0
    /**
     * Holds the most recently shown menu so the option click handlers can dismiss it. Each menu
     * open replaces it.
     */
    private var popupWindow: CustomPopWindow? = null
    /**
     * The fallback of 1 applies only when arguments is null. A value of 1 selects the published
     * list; any other value selects the unpublished one.
     */
    private val newsType by lazy { arguments?.getInt("news_type") ?: 1 }
    val newsManageAdapter: NewsManageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Built with newsType + 4, so type 1 gives 5. The same sum is passed as the mode when one
        // of its items is opened.
        NewsManageAdapter(mutableListOf(), newsType + 4)
    }
    val pubAdapter: PubAdapter by lazy(LazyThreadSafetyMode.NONE) { PubAdapter(mutableListOf()) }
    val unPubAdapter: UnPubAdapter by lazy(LazyThreadSafetyMode.NONE) { UnPubAdapter(mutableListOf()) }

    companion object {
        fun newInstance(type: Int) = SubNewsSortFragment().apply {
            arguments = Bundle().apply { putInt("news_type", type) }
        }
    }

    /**
     * A result at offset 0 replaces the rows, which covers the first load. Later results are
     * appended. If neither hasNextPage nor isLastPage is set, the load-more state is left as it
     * is.
     */
    fun onUnPubPagesLoaded(data: PagesData<PubList>) {
        if (pageOffset == 0) {
            unPubAdapter.setNewData(data.list)
        } else {
            unPubAdapter.addData(data.list)
        }
        if (data.hasNextPage) {
            unPubAdapter.loadMoreComplete()
            pageOffset += 20
        } else if (data.isLastPage) {
            unPubAdapter.loadMoreEnd()
        }
        // Stops the spinner and then disables swipe-to-refresh, so the user cannot pull to reload
        // after a page arrives.
        binding.refresh.isRefreshing = false
        binding.refresh.isEnabled = false
    }

    /**
     * Same paging rules as the unpublished handler, applied to the published adapter.
     */
    fun onPubPagesLoaded(data: PagesData<PubList>) {
        if (pageOffset == 0) {
            pubAdapter.setNewData(data.list)
        } else {
            pubAdapter.addData(data.list)
        }
        if (data.hasNextPage) {
            pubAdapter.loadMoreComplete()
            pageOffset += 20 //每一页的个数
        } else if (data.isLastPage) {
            pubAdapter.loadMoreEnd()
        }
        binding.refresh.isRefreshing = false
        binding.refresh.isEnabled = false
    }

    /**
     * The adapter is told about the failure only once pageOffset has advanced past the first page,
     * for example at 20. If the first page fails, only the message is shown.
     */
    fun onNewsLoadFailed(msg: String) {
        if (pageOffset > 1) (if (newsType == 1) pubAdapter else unPubAdapter).loadMoreFail()
        binding.refresh.isRefreshing = false
        showMessage(msg)
        binding.refresh.isEnabled = false
    }

    /**
     * Opens the article in mode 1 when the type is supported, using request code 273 so its result
     * can be told apart from the preview's.
     */
    fun openArticleEditor(model: BaseNewsModel, type: Int) {
        if (NewsNavigator.isSupportedType(type)) {
            startActivityForResult(
                ArticleNewsActivity.createIntent(requireContext(), model.currentChannelId, model.realNewsId, 1, type),
                273
            )
        } else {
            showToastFromFragment(this@SubNewsSortFragment, getString(R.string.news_pre_not_support))
        }
    }

    /**
     * Opens the article in mode 2 under request code 546. Unsupported types only show a toast.
     */
    fun openArticlePreview(model: BaseNewsModel, type: Int) {
        if (NewsNavigator.isSupportedType(type)) {
            startActivityForResult(
                ArticleNewsActivity.createIntent(requireContext(), model.currentChannelId, model.realNewsId, 2, type),
                546
            )
        } else {
            showToastFromFragment(this@SubNewsSortFragment, getString(R.string.news_pre_not_support))
        }
    }

    override fun initView() {
        // The 25-item preload threshold applies only to newsManageAdapter. The pub and unpub
        // adapters keep their own defaults.
        newsManageAdapter.setEnableLoadMore(true)
        newsManageAdapter.setPreLoadNumber(25)
        binding.ryc.layoutManager = LinearLayoutManager(activity)
        // Only one of the two adapters is attached, so only that adapter's load-more listener can
        // fire.
        if (newsType == 1) {
            binding.ryc.adapter = pubAdapter
        } else {
            binding.ryc.adapter = unPubAdapter
        }
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)
        binding.ryc.addItemDecoration(
            SimpleDecoration(
                0,
                AppContextWrapper.instance.resources.getColor(CommonR.color.divider)
            )
        )
        // Passes only the offset, without newsType, unlike the two listeners below.
        newsManageAdapter.setOnLoadMoreListener({
            presenter.getNewsList(pageOffset)
        }, binding.ryc)
        pubAdapter.setOnLoadMoreListener({
            presenter.getNewsList(pageOffset, newsType)
        }, binding.ryc)
        unPubAdapter.setOnLoadMoreListener({
            presenter.getNewsList(pageOffset, newsType)
        }, binding.ryc)

        newsManageAdapter.setOnItemClickListener { adapter, view, pos ->
            val news = newsManageAdapter.getItem(pos)
            // The channel id is fixed at 0 and the mode is newsType + 4, unlike the editor and
            // preview paths, which take the channel from the model.
            news?.let {
                if (NewsNavigator.isSupportedType(newsType)) {
                    startActivity(ArticleNewsActivity.createIntent(requireContext(), 0, it.id, newsType + 4, newsType))
                } else {
                    showToastFromFragment(this@SubNewsSortFragment, getString(R.string.news_pre_not_support))
                }

            }
        }
        pubAdapter.setOnItemClickListener { adapter, view, pos ->
            val news = pubAdapter.getItem(pos)
            news?.apply { openArticleEditor(news, newsType!!) }
        }

        unPubAdapter.setOnItemClickListener { adapter, view, position ->
            val news = unPubAdapter.getItem(position)
            news?.apply { openArticlePreview(news, newsType!!) }
        }
        // Shows the spinner before the first request. The request uses offset 0, so its result
        // replaces the list and the page callback turns the spinner off.
        binding.refresh.setRefreshing(true)
        presenter.getNewsList(pageOffset, newsType)

        pubAdapter.setOnMenuClickListener(object : BaseNewsAdapter.NewMenuClickListener {
            override fun onItemMenuClick(news: BaseNewsModel, position: Int, ivMenu: View, menuPosition: Int) {

                // Inflated without a parent because the layout is only used as the popup's
                // content.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.pub_news_menu_sort, null)
                view.findViewById<View>(R.id.v_arrow)
                    .setBackground(
                        TriangleDrawable(
                            12,
                            Color.parseColor("#cc000000")
                        )
                    )
                // Shifts the popup left relative to the menu icon. For example, with 20dp as 60 px
                // and a fragment width of 1080 px, the offset is 60 - 154 = -94. This reads the
                // fragment's root view, so it assumes the view exists.
                val xOffset =
                    fragmentDpToPx(this@SubNewsSortFragment, 20f) - this@SubNewsSortFragment.view!!.width / 7
                val rvJoinSort =
                    view.findViewById<RelativeLayout>(R.id.rv_join_sort_list)
                val rvJoinAboveList =
                    view.findViewById<RelativeLayout>(R.id.rv_join_list_above)
                val rvJoinBelowList =
                    view.findViewById<RelativeLayout>(R.id.rv_join_list_below)
                // A menuPosition of 1 removes the sort option from this menu.
                if (menuPosition == 1) {
                    rvJoinSort.visibility = View.GONE
                }
                rvJoinSort.setOnClickListener {
                    // The cast assumes the host is a NewsSortActivity. A null activity skips the
                    // call, but any other host type fails the cast.
                    val activity = activity as NewsSortActivity?
                    activity?.onSortUpdated(position, newsType, news.publishStatus!!)
                    // Every option dismisses the popup after forwarding its position, so only one
                    // menu stays open.
                    popupWindow?.dissmiss()
                }
                rvJoinAboveList.setOnClickListener {
                    val activity = activity as NewsSortActivity?
                    activity?.onSortItemSelected(position)
                    // Scrolls to the top after moving the item above the list, where it is
                    // expected to appear.
                    binding.ryc.layoutManager?.scrollToPosition(0)
                    popupWindow?.dissmiss()
                }
                rvJoinBelowList.setOnClickListener {
                    val activity = activity as NewsSortActivity?
                    activity?.onItemDeselected(position)
                    popupWindow?.dissmiss()
                }
                popupWindow = CustomPopWindow.PopupWindowBuilder(context).setView(view).create().showAsDropDown(ivMenu, xOffset, 0)
            }
        })

        // Unpublished items use the same menu layout and offset, but only the sort option stays
        // visible.
        unPubAdapter.setOnMenuClickListener(object : BaseNewsAdapter.NewMenuClickListener {
            override fun onItemMenuClick(news: BaseNewsModel, position: Int, ivMenu: View, menuPosition: Int) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.pub_news_menu_sort, null)
                view.findViewById<View>(R.id.v_arrow)
                    .setBackground(
                        TriangleDrawable(
                            12,
                            Color.parseColor("#cc000000")
                        )
                    )
                val xOffset =
                    fragmentDpToPx(this@SubNewsSortFragment, 20f) - this@SubNewsSortFragment.view!!.width / 7
                val rvJoinSort =
                    view.findViewById<RelativeLayout>(R.id.rv_join_sort_list)
                val rvJoinAboveList =
                    view.findViewById<RelativeLayout>(R.id.rv_join_list_above)
                val rvJoinBelowList =
                    view.findViewById<RelativeLayout>(R.id.rv_join_list_below)
                rvJoinAboveList.visibility = View.GONE
                rvJoinBelowList.visibility = View.GONE
                // Forwards the item position, the list type and the item's publish status. The
                // status is force-unwrapped, so it must be set on every item.
                rvJoinSort.setOnClickListener {
                    val activity = activity as NewsSortActivity?
                    activity?.onSortUpdated(position, newsType, news.publishStatus!!)
                    popupWindow?.dissmiss()
                }
                popupWindow = CustomPopWindow.PopupWindowBuilder(context).setView(view).create().showAsDropDown(ivMenu, xOffset, 0)
            }
        })

    }
}
