/*
 * Shows a searchable, paged news list and returns the selected item's id and title to the caller.
 * onCreate sets the binding, wires the views, and then marks the NEWS_ID extra as the preselected
 * item. Searches go through NewsChoosePresenter, and the public methods update the adapter and
 * progress dialog for search and paging results. The selection is kept as an id, not a position,
 * so it stays valid when pages are appended or the list is replaced.
 */
package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.result.EmptyResult
import app.result.FlowResult
import app.result.SuccessResult
import app.ext.ViewUtils
import app.util.setupEdgeToEdge
import app.util.showToastText
import org.quaterel.lib_common.lifecycle.BaseActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityNewsChooseBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.presenter.NewsChoosePresenter
import org.quaterel.mainbusiness.ui.adapter.NewsChooseAdapter

class NewsChooseActivity : BaseActivity<NewsChoosePresenter>() {
    lateinit var mBinding: ActivityNewsChooseBinding
    /**
     * Not synchronized, and the first access reads mBinding.rvResult, so it must first be touched
     * after mBinding is set, as initViews does.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        NewsChooseAdapter(mutableListOf()).apply {
            // Integer division sets the preload threshold: a page size of 20 gives 10, and 15
            // gives 7.
            setPreLoadNumber(presenter.pageSize / 2)
            setOnLoadMoreListener({
                presenter.onLoadMore()
            }, mBinding.rvResult)
            setOnItemClickListener { _, _, position ->
                setSelectedId(data[position].id)
                // A full refresh also redraws the previously selected row as unselected.
                notifyDataSetChanged()
            }
        }
    }

    private fun loadNewsId() {
        // Null when the caller passed no id, so nothing starts out selected.
        val newsId = intent.getStringExtra("NEWS_ID")
        adapter.setSelectedId(newsId)
    }

    private fun initViews() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        ViewUtils.setupToolbar(mBinding.toolbar)
        ViewUtils.setupRootView(mBinding.root)

        mBinding.rvResult.adapter = adapter

        mBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || (event?.keyCode == KeyEvent.KEYCODE_ENTER)  // 物理键盘搜索
            ) {
                // Returning true on key-down consumes it, so the search runs once, on key-up. A soft
                // keyboard's send comes with no event and searches at once.
                if (event == null || event.action == KeyEvent.ACTION_UP){
                    showProgressDialog()
                    // searchKey is updated before search() so the presenter uses the current field
                    // text.
                    presenter.searchKey = mBinding.etSearch.text.toString()
                    presenter.search()
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.includeBottomConfirm.tvCancel.setOnClickListener { finish() }
        mBinding.includeBottomConfirm.tvConfirm.setOnClickListener {
            // An empty selected id matches nothing. In that case the activity's own intent is
            // returned unchanged, so the caller gets back whatever NEWS_ID it passed in.
            val checkedNews = adapter.data.firstOrNull {
                !TextUtils.isEmpty(this.adapter.getSelectedId()) && it.id == this.adapter.getSelectedId()
            }
            checkedNews?.let {
                intent.putExtra("NEWS_ID", it.id)
                intent.putExtra("NEWS_TITLE", it.title)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    fun appendNews(news: List<BaseNewsModel>) {
        adapter.addData(news)
    }

    fun showEmptyResult(key: String?) {
        // Null data empties the list before the toast. A non-null key is shown as the message in
        // place of the built-in no-results text.
        adapter.setNewData(null)
        dismissDialog()
        showToastText(this, key ?: "搜索不到结果哦")
    }

    fun showLoadMoreEnd() {
        adapter.loadMoreEnd()
    }

    fun showData(data: List<BaseNewsModel>?) {
        dismissDialog()
        adapter.setNewData(data)
    }

    fun finishLoadMore(success: Boolean) {
        // Success completes the load-more state, and failure marks it failed. Either way the
        // adapter can later trigger onLoadMore again.
        val result: FlowResult<Unit> = if (success) {
            adapter.loadMoreComplete()
            SuccessResult(Unit)
        } else {
            EmptyResult
        }
        when (result) {
            is EmptyResult -> adapter.loadMoreFail()
            is SuccessResult -> result.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        // The binding must exist before initViews, because the lazy adapter and the listeners read
        // mBinding. loadNewsId runs last so the adapter is attached when the preselection is set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_choose)
        initViews()
        loadNewsId()
    }

}
