/*
 * Lists news items in a paged RecyclerView inside a refresh layout, with a header of status, type
 * and source drop-down filters and a calendar button, and a popup menu on each row for edit,
 * delete or withdraw. The filter listeners set newsStatus, newsType or originalFlag on this
 * fragment and call refreshData. requestNextPage turns those fields, plus page, listOffset,
 * keyword and the date range, into one viewModel.loadList call. Pages return through myNewsPages,
 * where observeData replaces or appends rows depending on listOffset and then advances it. Delete
 * and withdraw are also sent through viewModel.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.crop.NewsNavigator
import app.crop.showView
import app.util.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.zhouwei.library.CustomPopWindow
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R as CommonR
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.ui.adapter.BaseNewsAdapter
import org.quaterel.mainbusiness.ui.adapter.MyNewsAdapter
import org.quaterel.mainbusiness.view.SimpleDropDownMenu
import org.quaterel.mainbusiness.view.TriangleDrawable

class SubManageMyFragment : SubManageBaseFragment() {
    /**
     * Built on first access through getMyNewsAdapter with an empty list; the unsynchronized lazy
     * mode assumes access only from the main thread.
     */
    private val newsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MyNewsAdapter(mutableListOf())
    }

    override fun initView() {
        super.initView()
        observeData()

        getMyNewsAdapter().setEnableLoadMore(true)
        // The adapter asks for the next page once scrolling comes within 25 items of the list end,
        // before the user reaches the bottom.
        getMyNewsAdapter().setPreLoadNumber(25)
        // The header is added before the adapter is attached, so it sits above the first page of
        // rows.
        addHeaderMenus()
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)
        binding.ryc.addItemDecoration(
            SimpleDecoration(
                0, AppContextWrapper.instance.resources.getColor(CommonR.color.divider)
            )
        )
        binding.ryc.layoutManager = LinearLayoutManager(activity)
        binding.ryc.adapter = getMyNewsAdapter()
        // Each load-more request reads the current listOffset and filters, so it continues from
        // where observeData last advanced the offset.
        getMyNewsAdapter().setOnLoadMoreListener({ requestNextPage() }, binding.ryc)
        // Positions come from the adapter, so getItem can return null; rows with no model are
        // ignored. newsType is asserted non-null here, while a missing newsId becomes an empty
        // string.
        getMyNewsAdapter().onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val newsModel = getMyNewsAdapter().getItem(position)
                if (newsModel != null) {
                    activity?.let {
                        NewsNavigator.openArticleNews(
                            it, 0, tabType, newsModel.newsId ?: "",
                            newsModel.newsType!!
                        )
                    }
                }
            }

        // The menu view and its listeners are rebuilt on every click, so the visibility set below
        // applies only to this one popup.
        getMyNewsAdapter().setOnMenuClickListener(object : BaseNewsAdapter.NewMenuClickListener {
            override fun onItemMenuClick(
                newsModel: BaseNewsModel, position: Int, view: View, menuPosition: Int
            ) {
                val inflater = LayoutInflater.from(context)
                val menuView: View = inflater.inflate(R.layout.my_news_menu, null)
                val arrowView = menuView.findViewById<View>(R.id.v_arrow)
                val arrowDrawable: TriangleDrawable =
                    TriangleDrawable(12, Color.parseColor("#cc000000"))
                arrowView.setBackground(arrowDrawable)
                // The offset is 20 dp minus a seventh of the fragment's width. For example, if
                // dpToPx(20f) gives 60 and the fragment is 1050 px wide, the offset is 60 - 150 =
                // -90, which moves the popup 90 px to the left. The fragment's view must exist
                // here.
                val xOffset = dpToPx(20f) - this@SubManageMyFragment.view!!.width / 7
                val rvEdit = menuView.findViewById<RelativeLayout>(R.id.rv_edit)
                val rvDelete = menuView.findViewById<RelativeLayout>(R.id.rv_delete)

                val rvWithdraw = menuView.findViewById<RelativeLayout>(R.id.rv_withdraw)
                // Each action dismisses menuPopup first. menuPopup is assigned at the end of this
                // method, before any click can reach these handlers.
                rvEdit.setOnClickListener {
                    menuPopup!!.dissmiss()
                    activity?.let {
                        NewsNavigator.openNewsByType(
                            it, newsModel.newsId ?: "", newsModel.newsType ?: -1, false
                        )
                    }
                }

                rvDelete.setOnClickListener {
                    menuPopup!!.dissmiss()
                    newsModel.newsId?.let { id ->
                        showDeleteDialog(id)
                    }
                }

                // Withdraw only sends the request; the list is not changed here.
                rvWithdraw.setOnClickListener {
                    menuPopup!!.dissmiss()
                    newsModel.newsId?.let { id ->
                        viewModel.withdrawNews(id)
                    }
                }

                // Statuses 0, 30, 40 and 50 share one rule: delete is shown, withdraw is hidden,
                // and edit appears only for types NewsNavigator supports. Statuses 10 and 20 hide
                // edit and delete and leave withdraw as the layout sets it. Any other status
                // leaves all three as the layout sets them.
                val newsStatus = newsModel.newsStatus
                if (newsStatus == 0) {
                    if (NewsNavigator.isSupportedType(newsModel.newsType)) {
                        rvEdit.visibility = View.VISIBLE
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                    } else {
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                        rvEdit.visibility = View.GONE
                    }
                } else if (newsStatus == 10) {
                    rvEdit.visibility = View.GONE
                    rvDelete.visibility = View.GONE
                } else if (newsStatus == 20) {
                    rvEdit.visibility = View.GONE
                    rvDelete.visibility = View.GONE
                } else if (newsStatus == 21) {
                    // For status 21, edit is hidden unless publishStatus is 1. When it is 1, edit
                    // shows only for editable types that are not a modify copy.
                    if (newsModel.publishStatus != 1) {
                        rvEdit.visibility = View.GONE
                    } else {
                        if (NewsNavigator.isEditableType(newsModel.newsType) && !newsModel.isModifyNewsCopy) {
                            if (!NewsNavigator.isSubjectType(newsModel.newsType)) {
                                // This replaces the edit handler set earlier. Non-subject types
                                // open with the extra argument 1, and the label switches to the
                                // modify text. Subject types keep the plain edit handler.
                                rvEdit.setOnClickListener {
                                    menuPopup!!.dissmiss()
                                    activity?.let {
                                        NewsNavigator.openNewsByType(
                                            it,
                                            newsModel.newsId ?: "",
                                            newsModel.newsType ?: -1,
                                            false,
                                            1
                                        )
                                    }
                                }

                                (rvEdit.getChildAt(0) as? TextView)?.let {
                                    // The label changes only when the first child of the edit row
                                    // is a TextView; otherwise it is left as is.
                                    it.setText(getString(R.string.modify))
                                }
                            }
                            rvEdit.showView()
                        } else {
                            rvEdit.visibility = View.GONE
                        }
                    }
                    // Delete is never offered for status 21.
                    rvDelete.visibility = View.GONE
                    // This runs after the publishStatus check, so subject types get edit shown
                    // even when publishStatus is not 1 or the item is a modify copy.
                    if (NewsNavigator.isSubjectType(newsModel.newsType)) {
                        rvEdit.showView()
                    }
                } else if (newsStatus == 30) {
                    if (NewsNavigator.isSupportedType(newsModel.newsType)) {
                        rvEdit.visibility = View.VISIBLE
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                    } else {
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                        rvEdit.visibility = View.GONE
                    }
                } else if (newsStatus == 40) {
                    if (NewsNavigator.isSupportedType(newsModel.newsType)) {
                        rvEdit.visibility = View.VISIBLE
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                    } else {
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                        rvEdit.visibility = View.GONE
                    }
                } else if (newsStatus == 50) {
                    if (NewsNavigator.isSupportedType(newsModel.newsType)) {
                        rvEdit.visibility = View.VISIBLE
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                    } else {
                        rvDelete.visibility = View.VISIBLE
                        rvWithdraw.visibility = View.GONE
                        rvEdit.visibility = View.GONE
                    }
                }

                // The popup hangs below the clicked view, shifted by xOffset with no vertical
                // offset. Keeping it lets the row actions and the delete dialog dismiss it.
                menuPopup =
                    CustomPopWindow.PopupWindowBuilder(context).setView(menuView).create().showAsDropDown(view, xOffset, 0)
            }
        })
    }

    fun getMyNewsAdapter(): MyNewsAdapter {
        return newsAdapter
    }

    /**
     * The header is inflated against the refresh layout for its layout params but not attached to
     * it, because the adapter then hosts it as a header view.
     */
    fun addHeaderMenus() {
        val header: View = layoutInflater.inflate(
            R.layout.my_adapter_header, binding.refresh, false
        )
        getMyNewsAdapter().addHeaderView(header)
        val simpleDropMenuStatus: SimpleDropDownMenu? = header?.findViewById(R.id.simple_drop_menu_status)
        val simpleDropMenuType: SimpleDropDownMenu? = header?.findViewById(R.id.simple_drop_menu_type)
        val simpleDropMenuFrom: SimpleDropDownMenu? = header?.findViewById(R.id.simple_drop_menu_from)
        val ivCalendar = header?.findViewById<ImageView>(R.id.iv_calendar)
        // Each menu is filled from the shared lists that its click listener later indexes to set
        // the title.
        simpleDropMenuStatus?.let {
            it.setMenuItems(statusList)
        }
        simpleDropMenuType?.let {
            it.setMenuItems(contentTypeList)
        }

        simpleDropMenuFrom?.let {
            it.setMenuItems(
                sourceList)
        }
        // The screen background dims to 0.5 alpha while a menu is open and returns to full opacity
        // when it closes. All three menus behave the same way.
        simpleDropMenuStatus?.setDropDownMenuOpenStateListener(object :
            SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1f)
                }
            }
        })
        simpleDropMenuType?.setDropDownMenuOpenStateListener(object :
            SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1f)
                }
            }
        })
        simpleDropMenuFrom?.setDropDownMenuOpenStateListener(object :
            SimpleDropDownMenu.OnDropDownMenuOpenStateListener {
            override fun onOpenStateChanged(open: Boolean) {
                if (open) {
                    setBackgroundAlpha(0.5f)
                } else {
                    setBackgroundAlpha(1f)
                }
            }
        })
        // Each listener gets this fragment so it can write its filter field and call refreshData.
        simpleDropMenuStatus?.setMenuItemClickListener(StatusMenuItemListener(simpleDropMenuStatus,this))//状态
        simpleDropMenuType?.setMenuItemClickListener(TypeMenuItemListener(simpleDropMenuType,this))//媒体类型
        simpleDropMenuFrom?.setMenuItemClickListener(FromMenuItemListener(simpleDropMenuFrom,this))//频道
        ivCalendar?.setOnClickListener {
            openDateSelect()
        }
    }

    /**
     * Each call creates a new dialog and stores it in deleteDialog, replacing any earlier one.
     * Both buttons close the dialog and the row popup, but only confirm sends deleteNews.
     */
    private fun showDeleteDialog(newsId: String) {
        deleteDialog = Dialog(requireContext(), R.style.ActionDialogStyle)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_del_my_news, null
        ) as LinearLayout
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvConfirm.setOnClickListener {
            viewModel.deleteNews(newsId)
            getMyNewsAdapter().notifyDataSetChanged()
            deleteDialog!!.dismiss()
            menuPopup!!.dissmiss()
        }
        tvCancel.setOnClickListener {
            deleteDialog!!.dismiss()
            menuPopup!!.dissmiss()
        }
        deleteDialog!!.setContentView(view)
        // The dialog's window must exist once content is set. It is centered and stretched to full
        // screen width.
        val window: Window = deleteDialog!!.getWindow()!!
        window.setGravity(Gravity.CENTER)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
        deleteDialog!!.show()
    }

    /**
     * This holds the most recently created delete dialog, which the button handlers dismiss
     * through a non-null assertion.
     */
    var deleteDialog: Dialog? = null

    companion object {
        /**
         * The tab type 7 is stored in the fragment arguments under "mange_tab_type".
         */
        fun newInstance(): SubManageMyFragment {
            val fragment = SubManageMyFragment()
            val args = Bundle()
            args.putInt("mange_tab_type", 7)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A listOffset of 0 means the first page, so its rows replace the list; any other offset
     * appends them. When hasNextPage is true, the offset grows by 20 (0, 20, 40 and so on). When
     * isLastPage is true, load-more ends. If neither is true, the load-more state is left alone.
     * The refresh spinner stops in every case.
     */
    private fun observeData() {
        viewModel.myNewsPages.observe(viewLifecycleOwner) {
            if (listOffset == 0) {
                getMyNewsAdapter().setNewData(it?.list)
            } else {
                it?.list?.let { list ->
                    getMyNewsAdapter().addData(list)
                }
            }
            if (it.hasNextPage == true) {
                getMyNewsAdapter().loadMoreComplete()
                listOffset += 20
            } else if (it.isLastPage == true) {
                getMyNewsAdapter().loadMoreEnd()
            }

            binding.refresh.setRefreshing(false)
        }
    }

    /**
     * The request uses whatever filters the listeners last set. For example, status position 2
     * gives newsStatus 10, which is sent as status 10 with -1 as the seventh argument.
     */
    private fun requestNextPage() {
        // newsStatus 60 and 70 are not sent as a status. They become status -1 with the seventh argument
        // set to 0 or 1 respectively; every other newsStatus sends -1 there.
        viewModel.loadList(
            tabType,
            page,
            listOffset,
            if (newsStatus == 60 || newsStatus == 70) -1 else newsStatus,
            originalFlag,
            newsType,
            if (newsStatus == 60) 0 else (if (newsStatus == 70) 1 else -1),
            keyword,
            createdAtBegin,
            createdAtEnd
        )
    }
}
