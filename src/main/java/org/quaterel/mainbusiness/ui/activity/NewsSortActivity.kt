/*
 * Drives a screen for reordering one channel's news, with a drawer holding a pool of rows next to
 * two tabs for published and unpublished lists. All three list adapters are fed into a
 * NewsListManager, which a SelectionController wraps; that controller keeps an undo history.
 * Adapters and the presenter report changes back through the public callbacks, which forward to
 * the controller. The undo icon, the commit label and the back-press confirmation all follow that
 * history. A commit either unlocks the sort or publishes the selected items, and onSaveSuccess
 * clears the history before leaving, so no confirmation is shown.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.quaterel.lib_common.utils.anko.dialogs.alert
import app.ext.applyStatusBarInset
import app.crop.NewsListManager
import app.crop.SelectionController
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.lib_common.utils.anko.showSnackbar
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityNewsSortBinding
import org.quaterel.mainbusiness.presenter.NewsSortPresenter
import org.quaterel.mainbusiness.ui.adapter.SortSideBarAdapter
import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import app.util.getStatusBarHeight
import app.util.setupEdgeToEdge
import app.util.tintImageView

class NewsSortActivity : BaseActivity<NewsSortPresenter>() {
    /**
     * Any message shown here also dismisses the progress dialog opened by a commit, so a reported
     * result ends the spinner.
     */
    override fun showMessage(msg: String) {
        super.showMessage(msg)
        dismissDialog()
    }

    lateinit var mBinding: ActivityNewsSortBinding
    private val sideBarAdapter by lazy { SortSideBarAdapter(ArrayList()) }
    private val statusTabs = listOf("已发布", "待发布")
    private val pagerAdapter by lazy { SortViewPagerAdapter(supportFragmentManager, statusTabs) }

    /**
     * Built lazily on first use. It takes the row adapters from both pager fragments and the
     * drawer adapter, so the pager adapter is created here if it does not exist yet.
     */
    private val sortController by lazy {
        NewsListManager().apply {
            publishAdapter = pagerAdapter.getItem(0).pubAdapter
            unPublishAdapter = pagerAdapter.getItem(1).unPubAdapter
            poolAdapter = sideBarAdapter
        }.run {
            SelectionController(this)
        }
    }

    /**
     * Leaves at once when there is nothing to undo. Otherwise it asks first. Only the negative
     * ("confirm") button clears the history and really goes back, while the positive button just
     * closes the dialog.
     */
    override fun onBackPressed() {
        if (sortController.isHistoryEmpty()) {
            super.onBackPressed()
        } else {
            alert {
                setTitle("确认离开吗？")
                setMessage("关闭当前页面之后所有操作将被清空！")
                negativeButton(getString(R.string.confirm)) {
                    sortController.clearHistory()
                    it.dismiss()
                    super@NewsSortActivity.onBackPressed()
                }

                positiveButton(getString(R.string.consider_again)) {
                    it.dismiss()
                }
                setCancelable(false)
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_sort)
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
        setupEdgeToEdge()
        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.let {
            it.applyStatusBarInset(getStatusBarHeight())
        }
        mBinding.apply {
            imgUndo.apply {
                // Undo stays disabled until onSortUpdated records a change.
                tintImageView(this@NewsSortActivity.resources!!.getColorStateList(R.color.ic_undo_enable_selector))
                isEnabled = false
            }
            rycTempPool.layoutManager = LinearLayoutManager(this@NewsSortActivity)
            rycTempPool.adapter = sideBarAdapter
            viewPager.adapter = pagerAdapter
            // With two tabs this is 1, so the neighbouring page's fragment is kept alive alongside
            // the visible one.
            viewPager.offscreenPageLimit = statusTabs.size - 1
            tabLayout.setupWithViewPager(viewPager)
            toolbar.apply {
                setNavigationOnClickListener {
                    if (mBinding.drawer.isDrawerOpen(Gravity.START)){
                        mBinding.drawer.closeDrawers()
                    }else{
                        mBinding.drawer.openDrawer(Gravity.START)
                    }
                }
            }
        }
    }

    private fun bindListeners() {
        mBinding.apply {
            imgUndo.setOnClickListener {
                // After an undo, the commit label follows the first pool row: a publishStatus of
                // exactly 0 gives "发布", while any other value, null or an empty pool gives "提交".
                sortController.undo()
                if (sideBarAdapter.data.size>0) {
                    val newsModel = sideBarAdapter.data[0]
                    if (newsModel.publishStatus != null && newsModel.publishStatus == 0) {
                        tvCommit.text = "发布"
                    } else {
                        tvCommit.text = "提交"
                    }
                } else {
                    tvCommit.text = "提交"
                }
                // Once the history runs out, the icon is greyed until the next move.
                if (sortController.isHistoryEmpty())
                    imgUndo.isEnabled = false
            }
            tvCancel.setOnClickListener {
                onBackPressed()
            }
            tvCommit.setOnClickListener {
                // With nothing selected, nothing is sent and only a snackbar appears.
                if (sortController.hasNoSelection()) {
                    val group = findViewById<ViewGroup>(android.R.id.content)
                    group?.getChildAt(0)?.showSnackbar("没有修改记录")
                } else if (tvCommit.text == "提交") {
                    // "提交" releases the sort lock, otherwise the list is published directly
                    presenter.unlockNewsSort(ManageFragment.currChannelId)
                    progressDialog.showProgress(supportFragmentManager)
                } else {
                    // Rows moved in and then sent back to the pool leave nothing to publish.
                    val items = sortController.getSelectedItems()
                    if (items.isEmpty()) {
                        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.showSnackbar("没有修改记录")
                    } else {
                        presenter.pubList(items)
                        progressDialog.showProgress(supportFragmentManager)
                    }
                }
            }

        }
    }

    /**
     * The snackbar is posted 200 ms later. Clearing the history before onBackPressed makes that
     * call skip the confirmation dialog and close the screen with RESULT_OK.
     */
    fun onSaveSuccess() {
        dismissDialog()
        val group = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        group?.getChildAt(0)?.apply {
            postDelayed({
                val group = window.decorView.findViewById<ViewGroup>(android.R.id.content)
                group?.getChildAt(0)?.showSnackbar("提交成功")
            }, 200)
        }
        setResult(Activity.RESULT_OK)
        sortController.clearHistory()
        this@NewsSortActivity.onBackPressed()
    }

    /**
     * Puts the drawer's checked rows above the given list position, while onItemDeselected puts
     * them below it.
     */
    fun onSortItemSelected(index: Int) {
        sortController.insertAbove(index, sideBarAdapter.getCheckedModels())
    }

    fun onItemDeselected(index: Int) {
        sortController.insertBelow(index, sideBarAdapter.getCheckedModels())
    }

    /**
     * A status of 0 switches the commit action to publishing, and any recorded move makes undo
     * available.
     */
    fun onSortUpdated(from: Int, to: Int, status: Int) {
        sortController.moveToPool(from, to, sideBarAdapter.data.size, status)
        if (status == 0) {
            mBinding.tvCommit.text = "发布"
        }
        mBinding.imgUndo.isEnabled = true
    }

    fun commitNewSort() {
        presenter.newCommit(sortController.getSelectedItems())
    }
}
