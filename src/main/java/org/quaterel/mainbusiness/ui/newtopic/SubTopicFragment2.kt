/*
 * Shows a paged, searchable and filterable list of topics of one type, with add, edit and delete
 * actions. initView wires the views, onLazyLoad starts the first load, and initData observes the
 * view model's page and error streams. refreshData asks the view model to reload, and
 * onPagesLoaded either replaces or appends the adapter data. A successful editor result is posted
 * to the activity-scoped RefreshViewModel, whose refreshEvent is observed here and reloads the
 * list. Search keyword and filter values are kept on the view model, so every later reload reuses
 * them.
 */
package org.quaterel.mainbusiness.ui.newtopic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.showToast
import dialog.ConfirmDialog
import org.quaterel.lib_common.component.BaseVmFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentSubTopic2Binding
import org.quaterel.mainbusiness.model.PagesT
import org.quaterel.mainbusiness.model.Topic2
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.adapter.TopicAdapter2
import org.quaterel.mainbusiness.ui.dialog.TopicFilterBottomSheetDialog
import org.quaterel.mainbusiness.viewmodel.RefreshViewModel
import org.quaterel.mainbusiness.viewmodel.SubTopicViewModel2

class SubTopicFragment2 : BaseVmFragment<FragmentSubTopic2Binding>() {

    companion object {
        fun newInstance(topicType: Int): SubTopicFragment2 = SubTopicFragment2().apply {
            arguments = Bundle().apply {
                putInt("topic_type", topicType)
            }
        }
    }

    /**
     * With no arguments the type is 0, which initView treats as the type that always shows the add
     * button.
     */
    private val topicType by lazy { arguments?.getInt("topic_type", 0) ?: 0 }
    /**
     * Built on first use with no locking, so it must be first touched on the main thread once the
     * fragment is attached, because it inflates the empty view with layoutInflater.
     */
    val topicAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicAdapter2(mutableListOf(), topicTypeOf()).apply {
            setEmptyView(layoutInflater.inflate(R.layout.layout_topic_list_none, null, false))
            // A row tap opens the editor with isEdit false, while the edit button passes true;
            // only the type 2 editor receives that flag.
            setOnItemClickListener { _, _, postition ->
                openTopicEditor(this.data[postition].id, false)
            }
            setOnItemChildClickListener { _, view, postition ->
                when (view.id) {
                    R.id.tv_edit -> {
                        openEditorFor(this.data[postition].id, true)
                    }
                    R.id.tv_delete -> {
                        onDeleteClicked(this.data[postition].id)
                    }
                }
            }
        }
    }

    /**
     * This view model is scoped to the host activity, so a refresh request made here reaches every
     * observer of refreshEvent in that activity.
     */
    val refreshViewModel by activityViewModels<RefreshViewModel>()

    private val subTopicViewModel by viewModels<SubTopicViewModel2>()

    /**
     * It is registered as a field initializer because the activity result API requires
     * registration before the fragment is started.
     */
    private val editorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEditorResult(it)
    }

    private fun onEditorResult(it: ActivityResult?) {
        // Only an OK result triggers a reload; a cancelled editor leaves the list unchanged.
        if (it?.resultCode == Activity.RESULT_OK) {
            refreshViewModel.requestRefresh()
        }
    }

    private fun onDeleteClicked(id: Long) {
        showDeleteConfirmDialog(id)
    }

    private fun topicTypeOf() = topicType
    private fun subTopicViewModelOf() = subTopicViewModel


    private fun openEditorFor(id: Long, isEdit: Boolean) {
        openTopicEditor(id, isEdit)
    }


    fun showDeleteConfirmDialog(id: Long) {
        val title = R.string.public_hint
        val message = R.string.confirm_delete_topic_daily
        val confirm = R.string.confirm
        val cancel = R.string.cancel
        val dialog = ConfirmDialog(requireActivity())
        if (title > 0) {
            dialog.setTitle(title)
        }
        if (message > 0) {
            dialog.setMessage(message)
        }
        // The item is deleted only after the user confirms, and the dialog is dismissed first.
        dialog.setPositiveButton(confirm) { dialogInterface, _ ->
            dialogInterface.dismiss()
            subTopicViewModelOf().deleteItem(id)
        }
        dialog.setNegativeButton(cancel) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

    fun openTopicEditor(id: Long? = null, isEdit: Boolean = false) {
        // Type 2 opens the daily editor with an isEdit flag, and every other type opens
        // TopicAddActivity2. The id is null when the add button is used.
        val intent = if (topicType == 2) {
            Intent(activity, TopicDailyAddActivity::class.java).apply {
                putExtra("isEdit", isEdit)
            }
        } else {
            Intent(activity, TopicAddActivity2::class.java)
        }.apply {
            putExtra("topic_type", topicType)
            putExtra("id", id)
        }
        editorLauncher.launch(intent)
    }

    // Searches on the send action or the enter key; a key event only triggers on key up
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                searchTopics(binding.etSearch.text.toString())
            }
            // Both the key down and the key up are consumed, but only the key up (or a null event)
            // runs the search, so one enter press searches once.
            return true
        }
        return false
    }

    private fun onAddClicked(view: View) {
        openTopicEditor()
    }

    private val callback = object : TopicFilterBottomSheetDialog.Callback {
        override fun onSelected(importance: Int?, status: Int?, meetingDate: String?, createdBegin: String?, createdEnd: String?, departmentId: String?) {
            // The selections are kept on the view model, so showFilterDialog pre-fills them the
            // next time and each later reload applies them.
            subTopicViewModel.importance = importance
            subTopicViewModel.topicStatus = status
            subTopicViewModel.meetingDate = meetingDate
            subTopicViewModel.startDate = createdBegin
            subTopicViewModel.endDate = createdEnd
            subTopicViewModel.departmentId = departmentId
            refreshData()
        }

    }

    private fun showFilterDialog(callback: TopicFilterBottomSheetDialog.Callback, view: View) {
        val dialog = TopicFilterBottomSheetDialog.newInstance(topicType, subTopicViewModel.importance, subTopicViewModel.topicStatus, subTopicViewModel.meetingDate, subTopicViewModel.startDate, subTopicViewModel.endDate, subTopicViewModel.departmentId).also {
            it.setCallback(callback)
        }
        dialog.show(childFragmentManager, "filterDialog")
    }

    override fun initView() {
        // Type 0 always shows the add button, and type 2 shows it only when
        // TopicData.permissionTopicDaily is true when the view is built. All other types hide it.
        if (topicType == 0) {
            binding.btnAddTopic.visibility = View.VISIBLE
        } else if (topicType == 2) {
            binding.btnAddTopic.visibility = if (TopicData.permissionTopicDaily) View.VISIBLE else View.GONE
        } else {
            binding.btnAddTopic.visibility = View.GONE
        }

        binding.etSearch.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }

        binding.btnAddTopic.setOnClickListener { view -> onAddClicked(view) }

        binding.ivFilter.setOnClickListener { view -> showFilterDialog(callback, view) }

        // This tells the view model which topic type to load, so it must be set before the first
        // reload.
        subTopicViewModel.loadMode = topicType

        topicAdapter.setEnableLoadMore(true)
        // With a pageSize of 20, the adapter asks for the next page when 10 rows remain below the
        // visible ones.
        topicAdapter.setPreLoadNumber(subTopicViewModel.pageSize / 2)

        binding.ryc.layoutManager = LinearLayoutManager(activity)
        binding.ryc.adapter = topicAdapter
        binding.refresh.setColorSchemeResources(org.quaterel.lib_common.R.color.colorPrimary)

        topicAdapter.setOnLoadMoreListener({ onLoadMore() }, binding.ryc)

        binding.refresh.setOnRefreshListener { onRefreshRequested() }
    }

    private fun onLoadMore() {
        subTopicViewModel.loadNextPage()
    }

    private fun onRefreshRequested() {
        refreshData()
    }

    /**
     * The first load waits for the lazy-load hook rather than view creation.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        refreshData()
    }

    override fun initData() {

        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with a new view.
        subTopicViewModel.pageLiveData.observe(viewLifecycleOwner) { onPagesLoaded(it) }

        subTopicViewModel.errorLiveData.observe(viewLifecycleOwner) { onLoadError(it) }

        // The event value is ignored; any emission reloads the list.
        refreshViewModel.refreshEvent.observe(viewLifecycleOwner) { onRefreshEvent(it) }

    }

    private fun onRefreshEvent(it: Int?) {
        refreshData()
    }


    private fun onPagesLoaded(it: PagesT<Topic2>) {
        // Page 1 replaces the list, for example after a refresh or a search, while page 3 would be
        // appended. hasMore then chooses between allowing more loads and showing the end footer.
        if (it.page == 1) {
            topicAdapter.setNewData(it.records)
        } else {
            topicAdapter.addData(it.records)
        }
        if (it.hasMore()) {
            topicAdapter.loadMoreComplete()
        } else {
            topicAdapter.loadMoreEnd()
        }
        binding.refresh.isRefreshing = false
    }

    private fun onLoadError(it: Throwable?) {
        if (it != null) {
            it.message?.run { showToast(this) }
        }
        // Only a failure after the first page marks the load-more footer as failed; a failed first
        // page just stops the spinner.
        if (subTopicViewModel.pageNo > 1) {
            topicAdapter.loadMoreFail()
        }
        binding.refresh.isRefreshing = false
    }


    fun refreshData() {
        subTopicViewModel.reload()
        // The spinner stays on until onPagesLoaded or onLoadError turns it off.
        binding.refresh.isRefreshing = true
    }


    fun searchTopics(word: String) {
        // The keyword stays on the view model, so later refreshes and page loads keep filtering by
        // it until a new search replaces it.
        if(!isAdded) return
        subTopicViewModel.keyword = word
        refreshData()
    }

}
