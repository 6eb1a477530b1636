package org.quaterel.mainbusiness.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.ext.EmptyResult
import app.ext.FlowResult
import app.ext.SuccessResult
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
     * NONE is enough because only the main thread touches the adapter. The first access must come
     * after mBinding is set, since the block reads mBinding.rvResult.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        NewsChooseAdapter(mutableListOf()).apply {
            k0(presenter.pageSize / 2)
            j0({
                presenter.onLoadMore()
            }, mBinding.rvResult)
            setOnItemClickListener { _, _, position ->
                this.selectedId = data[position].id
                notifyDataSetChanged()
            }
        }
    }

    private fun loadNewsId() {
        val newsId = intent.getStringExtra("NEWS_ID")
        adapter.selectedId = newsId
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
                // Returning true on key-down consumes it, so the search runs once, on key-up.
                if (event!!.action == KeyEvent.ACTION_UP){
                    showProgressDialog()
                    presenter.setSearchKey(mBinding.etSearch.text.toString())
                    presenter.search()
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.includeBottomConfirm.btnCancel.setOnClickListener { finish() }
        mBinding.includeBottomConfirm.btnConfirm.setOnClickListener {
            // A selection is returned only if its item is among the loaded data. An empty
            // selectedId never matches, even an item whose id is empty.
            val checkedNews = adapter.data.firstOrNull {
                !TextUtils.isEmpty(this.adapter.selectedId) && it.id == this.adapter.selectedId
            }
            // With no match, the NEWS_ID the caller passed in goes back unchanged and no
            // NEWS_TITLE is added.
            checkedNews?.let {
                intent.putExtra("NEWS_ID", it.id)
                intent.putExtra("NEWS_TITLE", it.title)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    fun addUsers(users: List<BaseNewsModel>) {
        adapter.i(users)
    }

    fun showEmptyResult(key: String?) {
        adapter.g0(null)
        dismissDialog()
        // A null key shows the default no-result text.
        showToastText(this, key ?: "搜索不到结果哦")
    }

    fun reloadAdapter() {
        adapter.S()
    }

    fun showData(data: List<BaseNewsModel>?) {
        dismissDialog()
        adapter.g0(data)
    }

    fun setLoading(loading: Boolean) {
        val result: FlowResult<Unit> = if (loading) {
            adapter.R()
            SuccessResult(Unit)
        } else {
            EmptyResult
        }
        when (result) {
            is EmptyResult -> adapter.U()
            is SuccessResult -> result.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_choose)
        initViews()
        // Runs after initViews, where the adapter is first created once mBinding exists.
        loadNewsId()
    }

}
