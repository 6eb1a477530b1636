/*
 * Lets a user manage the news list of one subject category passed in the intent: it shows the
 * category's news, deletes or reorders items through the view model, and adds news picked in a
 * bottom-sheet search. Search results arrive from viewModel.pagesLiveData into chooseAdapter, and
 * confirmed picks go through moveNews before they are inserted into cateNewsAdapter. Each change
 * callback sets resultChanged, which decides the result code on toolbar back, while the save icon
 * always returns RESULT_OK with the whole list. cateNewsAdapter is created in initView, so
 * initView must run before initListener and before any dialog callback touches it.
 */
package org.quaterel.mainbusiness.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.ConfirmDialog
import display.DisplayUtils
import org.quaterel.lib_common.AppContextWrapper
import org.quaterel.lib_common.R as CommonR
import org.quaterel.lib_common.component.SimpleDecoration
import org.quaterel.lib_common.lifecycle.BaseVmActivity
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityCateNewsManagerListBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.ISubjectCateItem
import org.quaterel.mainbusiness.ui.adapter.CateNewsManagerAdapter
import org.quaterel.mainbusiness.ui.adapter.NewsCateChooseAdapter
import org.quaterel.mainbusiness.viewmodel.CateNewsManagerViewModel
import app.util.setupEdgeToEdge

class SubjectCateNewsManagerActivity : BaseVmActivity<ActivityCateNewsManagerListBinding>() {

    /**
     * Read lazily from the "cate" extra; when it is absent, the title, the initial list and the
     * category id sent to the view model are all null.
     */
    private val cate: ISubjectCateItem? by lazy { intent.getParcelableExtra("cate") }
    /**
     * Defaults to 0 and is only echoed back in result intents, so the caller can tell which entry
     * was edited.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }
    val viewModel: CateNewsManagerViewModel by viewModels()

    private lateinit var cateNewsAdapter: CateNewsManagerAdapter
    /**
     * Created eagerly with an empty list and shared by the search dialog and the pagesLiveData
     * observer in initData.
     */
    val chooseAdapter = NewsCateChooseAdapter(ArrayList())

    /**
     * Starts false and is set only by the delete, reorder and move callbacks; toolbar back turns
     * it into RESULT_OK or RESULT_CANCELED.
     */
    private var resultChanged = false

    /**
     * Built once on first show and reused; the dismiss listener clears the query and the result
     * list, so each opening starts with no results.
     */
    private val searchDialog by lazy {
        BottomSheetDialog(this).apply {
            setOnShowListener {
                val bottomSheet: FrameLayout? = findViewById(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Open the sheet fully expanded at a fixed height
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // The same 600dp is used for peek, max and layout height, so the peeked and
                    // expanded sheets are the same size.
                    val maxHeight: Int = DisplayUtils.dp2px(600)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = maxHeight
                    behavior.maxHeight = maxHeight
                    val layoutParams = bottomSheet.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = maxHeight
                        bottomSheet.layoutParams = layoutParams
                    }
                    // SOFT_INPUT_ADJUST_NOTHING keeps the sheet from being resized when the
                    // keyboard opens.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }
            }
            setOnDismissListener {
                findViewById<EditText>(R.id.et_search)?.setText("")
                chooseAdapter.setNewData(ArrayList())
            }
            setCancelable(true)
            setContentView(R.layout.dialog_bottom_search)
            val rvResult = findViewById<RecyclerView>(R.id.rv_result)
            chooseAdapter.apply {
                // Preloading starts when half a page of rows remains unseen; for example, a
                // pageSize of 20 gives a threshold of 10.
                setPreLoadNumber(viewModel.pageSize / 2)
                // Load more is served by viewModel.refresh, and its pages come back through the
                // observer in initData.
                setOnLoadMoreListener(viewModel::refresh, rvResult)
                setEmptyView(
                    layoutInflater.inflate(
                        R.layout.layout_list_none,
                        null,
                        false
                    )
                )
                setOnItemClickListener { adapter, view, position ->
                    val m = data[position] as BaseNewsModel
                    // A row without an id is ignored; otherwise the tap flips that id in the
                    // adapter's checked set.
                    chooseAdapter.toggleChecked(m.id ?: return@setOnItemClickListener)
                }
            }
            rvResult?.adapter = chooseAdapter


            val edit = findViewById<EditText>(R.id.et_search)
            edit?.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    // Search once on key release; the press itself is consumed. A soft keyboard's
                    // send comes with no event and searches at once.
                    if (event == null || event.action == MotionEvent.ACTION_UP) {
                        KeyboardUtils.hideSoftInput(edit)
                        viewModel.search(edit.text.toString())
                        // The search is started and the action is still reported as unhandled.
                        return@setOnEditorActionListener false
                    }
                    return@setOnEditorActionListener true
                }
                false
            }

            val confirm = findViewById<TextView>(R.id.tv_confirm)
            confirm?.setOnClickListener {
                // The checked ids are sent with the category id; only inside the callback are the
                // news added locally, resultChanged set and the sheet closed.
                viewModel.moveNews(cate?.cateId, chooseAdapter.getCheckedIds()) {
                    // A null or blank category id appends the picked news at the end of the list;
                    // any other id puts them at the top.
                    if (cate?.cateId.isNullOrBlank()) {
                        cateNewsAdapter.addData(chooseAdapter.getCheckedNews())
                    } else {
                        cateNewsAdapter.addData(0, chooseAdapter.getCheckedNews())
                    }
                    resultChanged = true
                    dismiss()
                }
            }
        }
    }


    private fun showSearchDialog() {
        searchDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge()
    }

    /**
     * Fills the list from the intent's category; this needs cateNewsAdapter to have been assigned
     * in initView first.
     */
    override fun initListener() {
        cateNewsAdapter.setNewData(cate?.cateNews)
    }

    override fun initView() {
        binding.tvToolbarTitle.text = cate?.name
        binding.toolbar.setNavigationOnClickListener {
            // Only the position is returned, and the code is RESULT_OK just when a delete, reorder
            // or move callback has run.
            setResult(if (resultChanged) RESULT_OK else RESULT_CANCELED, Intent().putExtra("position", position))
            finish()
        }
        cateNewsAdapter = CateNewsManagerAdapter(ArrayList()).apply {
            bindToRecyclerView(binding.recyclerView)
        }
        binding.recyclerView.addItemDecoration(
            SimpleDecoration(
                0,
                AppContextWrapper.instance.resources.getColor(CommonR.color.divider_space),
                DisplayUtils.dp2px(10)
            )
        )
        cateNewsAdapter.apply {
            setEmptyView(
                layoutInflater.inflate(
                    R.layout.layout_news_none,
                    null,
                    false
                )
            )
            setOnItemChildClickListener { adapter, view, position ->
                val item = this.getItem(position) as? BaseNewsModel
                when (view.id) {
                    R.id.img_menu -> {
                        val titleRes = R.string.public_hint
                        val messageRes = R.string.delete_cate_news_confirm
                        val dialog = ConfirmDialog(this@SubjectCateNewsManagerActivity)
                        if (titleRes > 0) {
                            dialog.title(titleRes)
                        }
                        if (messageRes > 0) {
                            dialog.message(messageRes)
                        }
                        dialog.positiveButton(R.string.confirm) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // The row is removed in the callback, at the item's position at that
                            // moment.
                            viewModel.deleteCateNews(cate?.cateId, item?.id) {
                                // If the item is no longer in the list, indexOf gives -1 and
                                // nothing is removed.
                                val index = cateNewsAdapter.data.indexOf(item)
                                if (index >= 0) {
                                    cateNewsAdapter.remove(index)
                                }
                                resultChanged = true
                            }
                        }
                        dialog.negativeButton(R.string.cancel) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        dialog.show()
                    }
                }
            }
            // Only the neighbouring ids of the moved item are sent; the callback leaves the
            // adapter as it is.
            onMoveFinished = { beforeNewsId, newsId, afterNewsId ->
                viewModel.reorderNews(
                    cate?.cateId,
                    beforeNewsId,
                    newsId,
                    afterNewsId
                ) {
                    // The local order is not touched here, because the adapter already shows the
                    // moved row in place.
                    resultChanged = true
                }
            }
        }

        binding.flSearchNews.setOnClickListener {
            showSearchDialog()
        }

        // Returns RESULT_OK whether or not resultChanged is set, with a copy of the current list
        // and the intent's position.
        binding.ivSave.setOnClickListener {
            val intent = Intent()
            intent.putParcelableArrayListExtra("newsList", ArrayList(cateNewsAdapter.data))
            intent.putExtra("position", position)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        viewModel.pagesLiveData.observe(this) {
            // Null emissions are ignored.
            it ?: return@observe
            // A first page replaces the results, and any later page is appended.
            if (it.isFirstPage) {
                chooseAdapter.setNewData(ArrayList(it.list))
            } else {
                chooseAdapter.addData(ArrayList(it.list))
            }
            if (it.hasNextPage) {
                // pageIndex moves by pageSize, so it counts items rather than pages: with a
                // pageSize of 20, each page that has a successor moves it on by 20.
                viewModel.pageIndex += viewModel.pageSize
                chooseAdapter.loadMoreComplete()
            } else {
                // The last page marks loading as ended instead of complete.
                chooseAdapter.loadMoreEnd()
            }
        }
    }
}
