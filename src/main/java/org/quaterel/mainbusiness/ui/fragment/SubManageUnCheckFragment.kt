/*
 * Shows news waiting for review, page by page, and lets the reviewer pass it, return it or hand it
 * to other reviewers. Pages are requested through viewModel.loadList and come back through the
 * uncheckedPages LiveData to onPagesLoaded, which moves listOffset on. The row menu leads to edit,
 * pass, return or transfer; pass and return first need a confirmation, while transfer goes through
 * the reviewer chooser and its result. listOffset, the filters, viewModel and menuPopup belong to
 * SubManageBaseFragment and are shared with it.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.crop.NewsNavigator
import app.util.fragmentDpToPx
import com.example.zhouwei.library.CustomPopWindow
import dialog.ConfirmDialog
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R as CommonR
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.UncheckNewsMenuBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.ui.adapter.BaseNewsAdapter
import org.quaterel.mainbusiness.ui.adapter.UncheckAdapter
import org.quaterel.mainbusiness.view.TriangleDrawable

/**
 * 待审核列表：逐条审核通过、退回或转审，paged by listOffset like the other lists.
 */
class SubManageUnCheckFragment : SubManageBaseFragment() {
    /**
     * Starts empty; the first loaded page replaces the rows through setNewData.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { UncheckAdapter(mutableListOf()) }

    /**
     * Returns from the reviewer chooser with the chosen "users" and the "newsId" given to it.
     */
    private val transferLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // The chooser returns the newsId it was given, so the fragment keeps no record of which
        // news is being transferred.
        val newsId = result.data?.getStringExtra("newsId") ?: return@registerForActivityResult
        val users = result.data?.getParcelableArrayListExtra<CMSUser>("users")
        // A cancelled or empty choice sends nothing and shows no dialog.
        if (users.isNullOrEmpty()) return@registerForActivityResult
        showDialog()
        viewModel.checkAndTransfer(newsId, users.map { it.userId }.toTypedArray())
    }

    override fun initView() {
        super.initView()
        // Bound to the view's lifecycle, so pages stop arriving once the view is destroyed.
        viewModel.uncheckedPages.observe(viewLifecycleOwner) { onPagesLoaded(it) }
        adapter.setEnableLoadMore(true)
        // Asks the adapter to start loading the next page 25 rows before the end of the list.
        adapter.setPreLoadNumber(25)
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)
        binding.ryc.addItemDecoration(SimpleDecoration(0, AppContextWrapper.instance.resources.getColor(CommonR.color.divider)))
        binding.ryc.layoutManager = LinearLayoutManager(activity)
        binding.ryc.adapter = adapter
        // Each load-more request uses the listOffset that onPagesLoaded last advanced.
        adapter.setOnLoadMoreListener({ requestNextPage() }, binding.ryc)
        adapter.setOnItemClickListener { _, _, position ->
            val news = adapter.getItem(position) ?: return@setOnItemClickListener
            activity?.let {
                // A missing newsId or newsType is passed on as "" or -1.
                NewsNavigator.openArticleNews(it, news.currentChannelId, tabType, news.newsId ?: "", news.newsType ?: -1)
            }
        }
        adapter.setOnMenuClickListener(object : BaseNewsAdapter.NewMenuClickListener {
            override fun onItemMenuClick(item: BaseNewsModel, position: Int, view: View, menuPosition: Int) {
                showMenu(item, view)
            }
        })
    }

    private fun showMenu(news: BaseNewsModel, anchor: View) {
        val menu = UncheckNewsMenuBinding.inflate(layoutInflater)
        menu.vArrow.background = TriangleDrawable(12, Color.parseColor("#cc000000"))
        val newsId = news.newsId ?: ""
        val title = news.title ?: ""
        // Edit appears only for types NewsNavigator supports; for others the entry is hidden.
        if (NewsNavigator.isSupportedType(news.newsType)) {
            menu.rvEdit.setOnClickListener {
                menuPopup?.dissmiss()
                activity?.let { NewsNavigator.openNewsByType(it, newsId, news.newsType ?: -1, true) }
            }
        } else {
            menu.rvEdit.visibility = View.GONE
        }
        menu.rvSubmitPrePublish.setOnClickListener {
            // Pass and return both go through confirm(), which closes the menu and shows the
            // dialog before the viewModel call.
            confirm(R.string.manage_uncheck_pre_publish_title) { viewModel.passReview(newsId, title) }
        }
        menu.rvReviewNewsReturn.setOnClickListener {
            confirm(R.string.manage_review_news_return_title) { viewModel.refuseReview(newsId, title) }
        }
        menu.rvTransferTrial.setOnClickListener {
            menuPopup?.dissmiss()
            activity?.let { transferLauncher.launch(NewsNavigator.buildUserChooseIntent(it, newsId, "提交", true)) }
        }
        // 20 dp in pixels less a seventh of the fragment's width; if that is 60 px and the view is
        // 700 px wide, the popup is shifted 60 - 100 = -40 px.
        val xOffset = fragmentDpToPx(20f) - requireView().width / 7
        // Kept in menuPopup so each menu action can close it.
        menuPopup = CustomPopWindow.PopupWindowBuilder(context).setView(menu.root).create()
            .showAsDropDown(anchor, xOffset, 0)
    }

    private fun confirm(titleRes: Int, action: () -> Unit) {
        menuPopup?.dissmiss()
        ConfirmDialog(requireActivity()).apply {
            setTitleRes(titleRes)
            setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
                showDialog()
                action()
            }
            setNegativeButton(R.string.dialog_cancel) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * An offset of 0 means a first page or refresh, so the rows are replaced; later pages append.
     */
    private fun onPagesLoaded(data: PagesData<BaseNewsModel>?) {
        if (listOffset == 0) {
            adapter.setNewData(data?.list)
        } else {
            data?.list?.let { adapter.addData(it) }
        }
        if (data?.hasNextPage == true) {
            adapter.loadMoreComplete()
            // Moves on by a fixed 20 rows per page, e.g. from 0 to 20 after the first page and to
            // 40 after the second.
            listOffset += 20
        } else if (data?.isLastPage == true) {
            adapter.loadMoreEnd()
        }
        // Ends the pull-to-refresh spinner whatever the result.
        binding.refresh.isRefreshing = false
    }

    private fun requestNextPage() {
        viewModel.loadList(tabType, page, listOffset, -1, originalFlag, newsType, -1, keyword, createdAtBegin, createdAtEnd)
    }

    companion object {
        /**
         * The tab type goes into the arguments, so a recreated fragment keeps it.
         */
        fun newInstance() = SubManageUnCheckFragment().apply {
            arguments = Bundle().apply { putInt("mange_tab_type", 3) }
        }
    }
}
