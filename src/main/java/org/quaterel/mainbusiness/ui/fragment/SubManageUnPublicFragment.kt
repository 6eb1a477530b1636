/*
 * Shows a paged list of unpublished news with filter menus in a list header and a per-row popup
 * menu. The header dropdowns set newsStatus, newsType or originalFlag and then call refreshData.
 * loadPage sends those filters and listOffset to viewModel.loadList, and results come back through
 * the newsContent observer into handlePageData, which fills the adapter and moves the offset on.
 * From a row's popup, update opens a confirm dialog that calls replaceAffiliateNews, edit opens
 * the article in the editor, and publish calls publishNews. The popup is stored in menuPopup when
 * it is shown, and the update and edit handlers rely on it being set first.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.crop.NewsNavigator
import app.crop.hideView
import app.crop.showView
import dialog.ConfirmDialog
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R as CommonR
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.UnpubNewsMenuDropBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.ui.adapter.BaseNewsAdapter
import org.quaterel.mainbusiness.ui.adapter.UnPubAdapter
import org.quaterel.mainbusiness.view.SimpleDropDownMenu
import org.quaterel.mainbusiness.view.TriangleDrawable
import com.example.zhouwei.library.CustomPopWindow
import app.util.dpToPx

class SubManageUnPublicFragment : SubManageBaseFragment() {
    companion object {
        /**
         * The only argument is the tab type 2, stored under the key exactly as it is spelled here.
         */
        fun newInstance(): SubManageUnPublicFragment {
            val fragment = SubManageUnPublicFragment()
            val bundle = Bundle()
            bundle.putInt("mange_tab_type", 2)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * The lazy has no locking, so the adapter must only be touched from one thread. It is built on
     * first access, which happens in initView, and is then cached for the life of the fragment.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE, UnPubAdapterFactory)
    private val adapter: UnPubAdapter
        get() = adapterLazy.value

    private fun onCalendarClick(view: View?) {
        openDateSelect()
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next initView. A successful update shows a short toast and
     * then calls reloadData.
     */
    private fun observeViewModel() {
        viewModel.newsContent.observe(viewLifecycleOwner) {
            handlePageData(it)
        }
        viewModel.updated.observe(viewLifecycleOwner) {
            ToastUtils.showShort("更新成功")
            reloadData()
        }
    }

    private fun handlePageData(data: PagesData<BaseNewsModel>?) {
        // A zero offset marks the first page of a query, which goes to adapter.setNewData. Later pages go
        // to adapter.addData. Null data throws here.
        if (listOffset == 0) {
            val newList = data!!.list
            adapter.setNewData((newList))
        } else {
            data?.list?.let { adapter.addData(it) }
        }

        // Each page that has a next page moves the offset by 20. For example, a first page with
        // hasNextPage moves listOffset from 0 to 20, and the next load-more asks from 20. If
        // neither flag is set, the load-more state is left as it is. The refresh spinner is
        // cleared in every case that does not throw.
        if (data!!.hasNextPage) {
            adapter.loadMoreComplete()
            listOffset += 20
        } else if (data.isLastPage) {
            adapter.loadMoreEnd()
        }
        binding.refresh.isRefreshing = false
    }

    /**
     * The two values are derived together. newsStatus 60 sends status -1 with publishStatus 0, 70 sends -1 with
     * publishStatus 1, and any other status is sent unchanged with publishStatus -1.
     */
    private fun loadPage() {
        // statuses 60 and 70 are not sent as a news status but as a 0/1 publish status
        viewModel.loadList(
            tabType,
            page,
            listOffset,
            if (newsStatus == 60 || newsStatus == 70) -1 else newsStatus,
            originalFlag,
            newsType,
            if (newsStatus == 60) 0 else if (newsStatus == 70) 1 else -1,
            keyword,
            createdAtBegin,
            createdAtEnd
        )
    }

    /**
     * The row is read from the fragment's own adapter rather than the parameter. A null item from
     * getItem does nothing, a detached fragment does nothing, and a null newsType is sent as -1.
     */
    private fun onNewsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val article: BaseNewsModel? = this.adapter.getItem(i)
        if (article != null) {
            activity?.let {
                NewsNavigator.openArticleNews(
                    it, article.currentChannelId, tabType, article.realNewsId, article.newsType ?: -1
                )
            }
        }
    }

    /**
     * observeViewModel runs before any load can start, and the header is added before the adapter
     * is attached to the RecyclerView.
     */
    override fun initView() {
        super.initView()
        observeViewModel()
        addHeaderMenus()
        adapter.setEnableLoadMore(true)
        // Load-more fires once the list scrolls to within 25 items of its end.
        adapter.setPreLoadNumber(25)
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)
        binding.ryc.addItemDecoration(
            SimpleDecoration(0, AppContextWrapper.instance.resources.getColor(CommonR.color.divider))
        )
        binding.ryc.setLayoutManager(LinearLayoutManager(activity))
        binding.ryc.setAdapter(this.adapter)
        // Each load-more calls loadPage with whatever listOffset handlePageData left.
        adapter.setOnLoadMoreListener({ loadPage() }, binding.ryc)
        adapter.setOnItemClickListener { baseAdapter, view, i -> onNewsItemClick(baseAdapter, view, i) }
        adapter.setOnMenuClickListener(
            object : BaseNewsAdapter.NewMenuClickListener {
                override fun onItemMenuClick(news: BaseNewsModel, position: Int, ivMenu: View, menuPosition: Int) {
                    // A fresh popup view is inflated on every menu tap. The update row is shown
                    // only for a modify copy, and then the publish row is hidden. The edit row is
                    // shown only when canPublish allows this news type.
                    val dropView = UnpubNewsMenuDropBinding.inflate(layoutInflater, null, false)

                    val rvNewsUpdate: RelativeLayout = dropView.rvNewsUpdate
                    if (news.isModifyNewsCopy) {
                        rvNewsUpdate.showView()
                        dropView.rvNewsPublish.hideView()
                        rvNewsUpdate.setOnClickListener {
                            showConfirmDialog(news, it)
                        }
                    }
                    val rvNewsEdit: RelativeLayout = dropView.rvNewsEdit
                    if (NewsNavigator.canPublish(news.newsType)) {
                        rvNewsEdit.showView()
                        rvNewsEdit.setOnClickListener {
                            onEditClick(news, it)
                        }
                    }
                    val arrow = dropView.vArrow
                    arrow.background = TriangleDrawable(12, Color.parseColor("#cc000000"))
                    // view is the fragment's root view, and this throws if it is gone. For
                    // example, with 20dp equal to 60px and a root width of 1080, the offset is 60
                    // - 154 = -94, so the popup shifts 94px left of ivMenu.
                    var offset = this@SubManageUnPublicFragment.dpToPx(20f) - view!!.width / 7
                    val rvNewsPublish = dropView.rvNewsPublish
                    rvNewsPublish.setOnClickListener {
                        onPublishClick(news, it)
                    }
                    // The popup is kept in menuPopup so the update and edit handlers can
                    // dismiss it. They assert it is non-null.
                    menuPopup = CustomPopWindow.PopupWindowBuilder(context).setView(dropView.root).create().showAsDropDown(
                        ivMenu, offset, 0
                    )
                }
            }
        )

    }

    /**
     * The row popup is dismissed before the dialog opens. This throws if menuPopup was never set
     * or if the fragment has no activity.
     */
    private fun showConfirmDialog(news: BaseNewsModel, view: View?) {
        menuPopup!!.dissmiss()

        val title = R.string.confirm_update
        val message = R.string.confirm_update_msg
        val dialog = ConfirmDialog(activity!!)
        if (title > 0) {
            dialog.setTitleRes(title)
        }
        if (message > 0) {
            dialog.setMessageRes(message)
        }
        dialog.setPositiveButton(R.string.confirm, UpdateConfirmListener(this, news))
        dialog.setNegativeButton(R.string.cancel, CancelClickListener())
        dialog.show()
    }

    /**
     * A null realNewsId is passed as an empty string and a null newsType as -1, together with the
     * fixed false and 2 arguments.
     */
    private fun onEditClick(news: BaseNewsModel, view: View) {
        menuPopup!!.dissmiss()
        activity?.let {
            NewsNavigator.openNewsByType(it, news.realNewsId ?: "", news.newsType ?: -1, false, 2)
        }
    }

    /**
     * showDialog is called before the publish request starts.
     */
    private fun onPublishClick(news: BaseNewsModel, view: View) {
        showDialog()
        viewModel.publishNews(news)
    }

    /**
     * Confirming calls replaceAffiliateNews (newsaffiliate/replaceNews) with the article's realNewsId.
     */
    class UpdateConfirmListener(
        private val fragment: SubManageUnPublicFragment, private val model: BaseNewsModel
    ) : DialogInterface.OnClickListener {
        /**
         * The dialog is closed before the replace request is sent. The article is passed only by
         * its realNewsId.
         */
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            fragment.viewModel.replaceAffiliateNews(model.realNewsId)
        }
    }

    /**
     * Cancel only closes the dialog and leaves all state unchanged.
     */
    class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }

    /**
     * Each of the three menus gets its own copy of the same open-state listener: the background
     * alpha drops to 0.5 while a menu is open and returns to 1.0 when it closes.
     */
    fun addHeaderMenus() {
        // The header is inflated against the refresh layout for its layout params but is not
        // attached to it. It goes to adapter.addHeaderView instead.
        val view = layoutInflater.inflate(R.layout.my_adapter_header, binding.refresh, false)
        adapter.addHeaderView(view)
        // Every lookup is null-safe, so a menu missing from the header layout is skipped instead
        // of failing.
        val simpleDropMenuType: SimpleDropDownMenu? = view?.findViewById<SimpleDropDownMenu?>(R.id.simple_drop_menu_type)
        // This menu sets newsStatus and is hidden, yet its items and listeners are still set up.
        val simpleDropMenuStatus: SimpleDropDownMenu? =
            view?.findViewById<SimpleDropDownMenu?>(R.id.simple_drop_menu_status)?.apply {
                visibility = View.GONE
            }
        val simpleDropMenuSource: SimpleDropDownMenu? = view?.findViewById(R.id.simple_drop_menu_from)
        val ivCalendar = view?.findViewById<ImageView?>(R.id.iv_calendar)
        simpleDropMenuStatus?.setMenuItems(statusList)
        simpleDropMenuType?.setMenuItems(contentTypeList)
        simpleDropMenuSource?.setMenuItems(sourceList)
        simpleDropMenuStatus?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(isOpen: Boolean) {
                if (isOpen) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })
        simpleDropMenuType?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(isOpen: Boolean) {
                if (isOpen) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })
        simpleDropMenuSource?.setDropDownMenuOpenStateListener(object : SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(isOpen: Boolean) {
                if (isOpen) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1.0f)
                }
            }
        })
        // Each click listener holds its menu and this fragment, so it can set the menu title and
        // the filter field and then call refreshData.
        simpleDropMenuStatus?.setMenuItemClickListener(StatusMenuItemClickListener(simpleDropMenuStatus, this))
        simpleDropMenuType?.setMenuItemClickListener(TypeMenuItemClickListener(simpleDropMenuType, this))
        simpleDropMenuSource?.setMenuItemClickListener(SourceMenuItemClickListener(simpleDropMenuSource, this))
        ivCalendar?.setOnClickListener {
            onCalendarClick(it)
        }
    }

    /**
     * Each invoke builds a new adapter over an empty list. The lazy calls it at most once for each
     * fragment.
     */
    private object UnPubAdapterFactory : () -> UnPubAdapter {
        override fun invoke(): UnPubAdapter {
            return UnPubAdapter(ArrayList())
        }
    }

    /**
     * Both branches set the shown title and originalFlag together and then call refreshData.
     */
    class SourceMenuItemClickListener(
        private val simpleDropMenuSource: SimpleDropDownMenu?, private val fragment: SubManageUnPublicFragment
    ) : SimpleDropDownMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(i: Int) {
            if (i != 0) {
                simpleDropMenuSource?.titleItem = sourceList[i + 1]
                // Index 1 maps to originalFlag 0, index 2 to 1, and so on. Index 0 clears the filter
                // to -1.
                fragment.originalFlag = i - 1
                fragment.refreshData()
            } else {
                simpleDropMenuSource?.titleItem = sourceList[0]
                fragment.originalFlag = -1
                fragment.refreshData()
            }
        }
    }

    class TypeMenuItemClickListener(
        private val simpleDropMenuType: SimpleDropDownMenu?, private val fragment: SubManageUnPublicFragment
    ) : SimpleDropDownMenu.OnMenuItemClickListener {
        /**
         * If item.value is not a number, toInt throws. A null value clears the filter to -1, the
         * same as index 0.
         */
        override fun onMenuItemClick(i: Int) {
            if (i != 0) {
                val item = contentTypeList[i + 1]
                simpleDropMenuType?.titleItem = item
                // The news type comes from the chosen item's value, not from its index.
                fragment.newsType = item.value?.toInt() ?: -1
                fragment.refreshData()
            } else {
                simpleDropMenuType?.titleItem = contentTypeList[0]
                fragment.newsType = -1
                fragment.refreshData()
            }
        }

    }

    /**
     * Index 0 clears the status filter to -1. Any other index sets a status code, and loadPage
     * then turns codes 60 and 70 into publish statuses.
     */
    class StatusMenuItemClickListener(
        private val simpleDropMenuStatus: SimpleDropDownMenu?, private val fragment: SubManageUnPublicFragment
    ) : SimpleDropDownMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(i: Int) {
            // Index 1 yields status 0. Higher indexes yield ten times the index minus one: index 2
            // gives 10 and index 7 gives 60, which loadPage sends as status -1 with publishStatus 0.
            if (i != 0) {
                simpleDropMenuStatus?.titleItem = statusList[i + 1]
                // a non-zero index becomes the status code by appending a zero
                fragment.newsStatus = if (i - 1 == 0) i - 1 else Integer.parseInt("${i - 1}" + "0")
                fragment.refreshData()
            } else {
                simpleDropMenuStatus?.titleItem = statusList[0]
                fragment.newsStatus = -1
                fragment.refreshData()
            }
        }
    }
}
