/*
 * Manages the categories of a subject being published: listing, adding, renaming, reordering and
 * deleting them, editing each category's news, and then submitting. Clicks from SubjectCateAdapter
 * and the buttons go to companion functions and adapter listeners, which call presenter methods.
 * Most list changes happen inside presenter callbacks or in the show* methods the presenter calls.
 * The adapter field, set in initData2, is shared by all these paths. News edits come back through
 * resultLauncher to onCateEditResult, which finds the row again by the position extra that was
 * sent out.
 */
package org.quaterel.mainbusiness.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.crop.NewsNavigator
import app.crop.hideView
import dialog.ConfirmDialog
import app.result.EmptyResult
import app.result.FlowResult
import app.result.SuccessResult
import app.util.showToastText
import com.chad.library.adapter.base.BaseQuickAdapter
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.ActivityPublishSubjectCategoryManagerBinding
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CategoryNewsReqItem
import org.quaterel.mainbusiness.model.ISubjectCateItem
import org.quaterel.mainbusiness.model.message.EventManagerRefresh
import org.quaterel.mainbusiness.presenter.PublishSubjectManagerCatePresenter
import org.quaterel.mainbusiness.ui.adapter.SubjectCateAdapter

class PublishSubjectManagerCateActivity : BaseNewsPushActivity<ActivityPublishSubjectCategoryManagerBinding, PublishSubjectManagerCatePresenter>() {

    /**
     * These functions take the activity as a parameter and reach its presenter, adapter and
     * resultLauncher through it.
     */
    companion object {

        fun handleItemChildClick(
            cateAdapter: SubjectCateAdapter,
            activity: PublishSubjectManagerCateActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // If the position has no item, the click does nothing.
            val cateBean = cateAdapter.getItem(position) ?: return
            when (view.id) {
                R.id.tv_manager_news -> {
                    // The position is sent with the intent so that onCateEditResult can find the
                    // same row when the editor returns.
                    val intent = Intent(activity, SubjectCateNewsManagerActivity::class.java).apply {
                        putExtra("cate", cateBean)
                        putExtra("position", position)
                    }
                    activity.resultLauncher.launch(intent)
                }

                R.id.tv_delete_cate -> {
                    // Runs after deleteCate completes. If that leaves the adapter with zero items,
                    // a category named 新增 is saved and handed to cateAdapter.addData, so the list is
                    // not left empty.
                    val delAction = {
                        val currentIndex = cateAdapter.data.indexOf(cateBean)
                        if (currentIndex >= 0) {
                            // The index is looked up when the callback runs, not taken from
                            // position, because rows may have moved between the click and the
                            // completed delete.
                            adapter.remove(currentIndex)
                        }
                        if (adapter.itemCount == 0) {
                            // 删除所有栏目添加一条新增修改
                            fun getId() = activity.presenter.response?.subjectNews?.id
                            //添加
                            activity.presenter.saveCate("新增", getId()) {
                                cateAdapter.addData(CategoryNewsReqItem("新增"))
                            }
                        }
                    }
                    // Chooses the delete path from the subject id. When the id is null or blank,
                    // the category is deleted at once and SuccessResult is returned. Otherwise
                    // nothing is deleted yet, and EmptyResult means the user must confirm first.
                    fun deleteAction(): FlowResult<Unit> {

                        fun getId() = activity.presenter.response?.subjectNews?.id
                        return if (getId().isNullOrBlank()) {
                            //删除
                            activity.presenter.deleteCate(cateBean.cateId, delAction)
                            SuccessResult(Unit)
                        } else {
                            EmptyResult
                        }

                    }

                    // On EmptyResult, a confirm dialog is shown. Its OK button makes the same
                    // deleteCate call with delAction, and Cancel only dismisses it.
                    when (val f1 = deleteAction()) {
                        is EmptyResult -> {
                            val title = R.string.public_hint
                            val message = R.string.delete_cate_confirm
                            val cancelText = R.string.cancel
                            val ok = R.string.confirm
                            val cd = ConfirmDialog(activity)
                            if (title > 0) {
                                cd.setTitle(title)
                            }
                            if (message > 0) {
                                cd.setMessage(message)
                            }
                            cd.setPositiveButton(
                                ok
                            ) { d: DialogInterface, _: Int ->
                                d.dismiss()
                                activity.presenter.deleteCate(cateBean.cateId, delAction)
                            }
                            cd.setNegativeButton(cancelText) { d: DialogInterface, _: Int -> d.dismiss() }
                            cd.show()
                        }

                        is SuccessResult -> {
                            f1.data
                        }
                    }
                }
            }
        }

        /**
         * The row is added only inside saveCate's callback, so the list shows nothing new until
         * that callback runs. The id passed may be null.
         */
        fun onAddCateClick(activity: PublishSubjectManagerCateActivity, view: View) {
            fun getId() = activity.presenter.response?.subjectNews?.id
            //添加
            activity.presenter.saveCate("新增", getId()) {
                activity.adapter.addData(CategoryNewsReqItem("新增"))
            }
        }

        fun onBackClick(activity: PublishSubjectManagerCateActivity, view: View?) {
            activity.finish()
        }

        /**
         * Applies the outcome of the news editor to one category row. Any result other than
         * RESULT_OK is ignored.
         */
        fun onCateEditResult(activity: PublishSubjectManagerCateActivity, result: ActivityResult) {
            //获取数据返回刷新栏目
            if (result.resultCode != Activity.RESULT_OK) {
                return
            }
            // If there is no data or no position extra, bizPosition is -1 and the method returns
            // early.
            val bizPosition =
                if (result.data != null) {
                    result.data!!.getIntExtra("position", -1)
                } else {
                    -1
                }

            if (bizPosition < 0) {
                return
            }

            val curItem = activity.adapter.getItem(bizPosition)
            if (curItem is CategoryNewsReqItem) {
                if (result.data == null) {
                    return
                }
                val newsList = result.data?.getParcelableArrayListExtra<BaseNewsModel>("newsList")
                if (newsList == null) {
                    return
                }

                // Items with an empty realNewsId are dropped. For example, if three items come
                // back and one has an empty id, news keeps two and newsIds holds those two ids as
                // Long values. toLong throws on an id that is not numeric.
                val realNews = ArrayList<BaseNewsModel>(newsList.size)
                for (newsItem in newsList) {
                    if (TextUtils.isEmpty(newsItem.realNewsId)) {
                        continue
                    }
                    realNews.add(newsItem)
                }

                curItem.news = realNews
                curItem.newsIds = realNews.map {
                    it.realNewsId.toLong()
                }
            } else {
                // For rows that are not CategoryNewsReqItem, the presenter reloads the category
                // info instead of patching the row locally.
                activity.presenter.getSubjectCateInfo()
            }
        }
    }

    /**
     * This is registered in a property initializer, during construction, because the Activity
     * Result API requires registration before the activity is STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCateEditResult(this@PublishSubjectManagerCateActivity, result)
        }

    /**
     * Assigned in initData2. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SubjectCateAdapter


    override fun initEvents() {
        presenter.getIntentData(intent)
    }

    override fun initData2() {
        binding.tvTitle.setText(R.string.publish_subject)
        binding.includeCreateNewsBottomAction.tvFirstAction.hideView()
        setupCreateNewsView(null, binding.includeCreateNewsBottomAction)
        binding.btnBack.setOnClickListener { view -> onBackClick(this@PublishSubjectManagerCateActivity, view) }

        val cateAdapter = SubjectCateAdapter()

        cateAdapter.apply {
            bindToRecyclerView(binding.recyclerview)
            setOnItemChildClickListener { clickedAdapter, view, position ->
                handleItemChildClick(
                    cateAdapter,
                    this@PublishSubjectManagerCateActivity,
                    clickedAdapter,
                    view,
                    position
                )
            }

            // The name is changed locally only in updateCate's callback, and the row index is
            // looked up at that moment.
            renameListener = { bean, newName ->
                presenter.updateCate(newName, bean.cateId) {
                    bean.name = newName
                    notifyItemChanged(data.indexOf(bean))
                }
            }
            // After a drag, the cateIds are sent in the adapter's current order. For example, rows
            // A, B, C dragged into C, A, B send the ids of C, A, B.
            dragEndListener = {
                val lastSortedIds = data.map {
                    it.cateId
                }
                presenter.sortCate(lastSortedIds)
            }

        }
        // Stores the adapter so that the companion functions, initViews and the show* methods can
        // reach it.
        this@PublishSubjectManagerCateActivity.adapter = cateAdapter

        binding.addSubjectCategory.run {
            setOnClickListener { view -> onAddCateClick(this@PublishSubjectManagerCateActivity, view) }
        }

    }


    @Subscribe
    fun onEvent(list: List<String>){

    }

    /**
     * Needs adapter to be assigned already. With a non-blank newsId, categories are fetched
     * through the presenter; otherwise the presenter's insertCategoryNews list is shown directly.
     */
    override fun initViews() {
        if (!presenter.newsId.isNullOrBlank()) {
            presenter.getSubjectCateInfo()
        } else {
            adapter.setNewData(presenter.insertCategoryNews)
        }
    }

    /**
     * submit type
     */
    override fun onActionConfirmed(type: Int) {
        // modeFlag is set before any path runs, because commitLocal and fromEditCommit read it
        // rather than the type argument.
        modeFlag = type
        // Type 10 opens the reviewer chooser on both paths and shows no progress dialog.
        if (type != 10) {
            showProgressDialog("提交中...")
        }

        // checkNewsIdAndRun decides which of the two lambdas runs. Both treat type 10 the same way
        // and differ only for other types.
        checkNewsIdAndRun({ onOperationRequested(type) }, { onSelectionPicked(type) })

    }


    override fun onOperationRequested(type: Int) {
        when (type) {
            10 -> {
                openUserChooser()
            }

            else -> {
                commitLocalCates()
            }
        }
    }

    override fun onSelectionPicked(type: Int) {
        when (type) {
            10 -> {
                openUserChooser()
            }

            else -> {
                submitCates()
            }
        }
    }


    fun commitLocalCates() {
        presenter.commitLocal(modeFlag)
    }

    fun submitCates() {
        // Add types commit locally, the same as onOperationRequested. Other modify types go
        // through fromEditCommit.
        if (NewsNavigator.isAddType(presenter.modifyType)) {
            commitLocalCates()
        } else {
            presenter.fromEditCommit(modeFlag)
        }
    }

    /**
     * The progress dialog is closed and RESULT_OK with an empty Intent is set before finish, so
     * the caller receives it. EventManagerRefresh then notifies EventBus subscribers.
     */
    fun showSuccessAndFinish(str: String) {
        dismissDialog()
        showToastText(str)
        setResult(Activity.RESULT_OK, Intent())
        finish()
        EventBus.getDefault().post(EventManagerRefresh())
    }

    /**
     * Called with the presenter's list. It replaces all rows, including any added locally.
     */
    fun showSubjectCateInfo(list: List<ISubjectCateItem>?) {
        adapter.setNewData(list)
    }

    /**
     * Closes the progress dialog opened in onActionConfirmed and shows the message. The activity
     * stays open.
     */
    fun showMessageAndDismiss(msg: String) {
        dismissDialog()
        showToastText(msg)
    }

    override fun getLayoutId() = R.layout.activity_publish_subject_category_manager

    /**
     * Any touch-down clears the current focus, for example from a rename field. The event is still
     * passed to super, so normal touch handling continues.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = binding.root.findFocus()
            if (v != null) v.clearFocus()
        }
        return super.dispatchTouchEvent(ev)
    }
}
