/*
 * Shows one paged list of topics for a given list type, loaded from SubTopicViewModel into a
 * TopicAdapter with pull-to-refresh and load-more. The arguments set by newInstance fix the list
 * type and whether data is fetched at all. initView wires the list, and only when fetching does it
 * attach the listeners and observers. refresh resets paging and requests the first page, and the
 * topics observer then replaces or appends rows and advances page. The search, date, sort and
 * filter setters store their values on the view model and then refresh.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.showToastFromFragment
import org.quaterel.lib_common.component.LazyFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.databinding.FragmentSubTopicBinding
import org.quaterel.mainbusiness.model.Topic
import org.quaterel.mainbusiness.model.TopicData
import org.quaterel.mainbusiness.ui.activity.TopicAddActivity
import org.quaterel.mainbusiness.ui.activity.TopicDetailActivity
import org.quaterel.mainbusiness.ui.activity.TopicReviewActivity
import org.quaterel.mainbusiness.ui.adapter.TopicAdapter
import org.quaterel.mainbusiness.viewmodel.SubTopicViewModel
import org.quaterel.lib_common.R as CommonR

class SubTopicFragment : LazyFragment<FragmentSubTopicBinding>() {

    /**
     * Next page number to request. refresh resets it to 1, and each delivered page increments it,
     * so the observer reads 1 as "replace the rows".
     */
    private var page = 1

    /**
     * Falls back to 0 when no arguments or key are present.
     */
    private val topicType: Int by lazy { arguments?.getInt("topic_type", 0) ?: 0 }

    /**
     * Defaults to true, so a fragment created without arguments fetches data.
     */
    private val needRequestData: Boolean by lazy { arguments?.getBoolean("needRequestData", true) ?: true }

    private val adapter: TopicAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicAdapter(
            ArrayList(),
            topicType
        ).also { adapter ->
            adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_topic_list_none, null, false))

            // A tap picks a screen by the topic's step status, then by list type, then by
            // meeting-user status.
            adapter.setOnItemClickListener { _, _, position ->
                val items = adapter.data as List<Topic>
                val topic = items[position]
                val stepStatus = topic.stepStatus.toInt()

                // Route by step status first, then by the list type
                when {
                    // Statuses up to 2, and 5, 8, 11 and 12, open the editor whatever the list
                    // type. For example, status 8 goes to edit while status 3 falls through to the
                    // checks below.
                    !(stepStatus > 2 && stepStatus != 5 && stepStatus != 8 && stepStatus != 11 && stepStatus != 12) -> {
                        openEdit(topic)
                    }
                    // Status 4 always opens the detail screen, even in review lists.
                    stepStatus == 4 -> {
                        openDetail(topic)
                    }
                    topicType == 1 -> {
                        openDetail(topic)
                    }
                    topicType == 2 -> {
                        openReview(topic)
                    }
                    // Type 3 opens review only when TopicData.topicMeetingUser is set. Otherwise
                    // the else branch shows detail.
                    topicType == 3 && TopicData.topicMeetingUser -> {
                        openReview(topic)
                    }
                    else -> {
                        openDetail(topic)
                    }
                }
            }
        }
    }

    private val viewModel: SubTopicViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(SubTopicViewModel::class.java)
    }

    /**
     * This getter has a side effect. For types 0 and 3 it first copies the shared TopicData filter
     * into the view model. Other types return the view model's own value, or an empty string when
     * it is null.
     */
    val degreeFilter: String
        get() {
            when (topicType) {
                0 -> viewModel.meetingDegreeFilter = TopicData.filterTodayDegree
                3 -> viewModel.meetingDegreeFilter = TopicData.filterMeetingDegree
            }
            return viewModel.meetingDegreeFilter ?: ""
        }

    /**
     * Works like degreeFilter, but the fallback when the value is null is
     * TopicData.TOPIC_TYPE_DEF_ID.
     */
    val typeFilter: String
        get() {
            when (topicType) {
                0 -> viewModel.meetingTypeFilter = TopicData.filterTodayType
                3 -> viewModel.meetingTypeFilter = TopicData.filterMeetingType
            }
            return viewModel.meetingTypeFilter ?: TopicData.TOPIC_TYPE_DEF_ID
        }

    private fun openDetail(topic: Topic) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra("topic_id", topic.topicId)
        intent.putExtra("flow_id", topic.flowId)
        intent.putExtra("withdraw", topic.withdraw)
        // Request code 3103 is one of the three codes that onActivityResult answers with a parent
        // refresh.
        startActivityForResult(intent, 3103)
    }

    private fun openEdit(topic: Topic) {
        val intent = Intent(activity, TopicAddActivity::class.java)
        intent.putExtra("isEdit", true)
        intent.putExtra("topicId", topic.topicId)
        // Request code 3102 is shared with the add button in initView.
        startActivityForResult(intent, 3102)
    }

    private fun openReview(topic: Topic) {
        val intent = Intent(activity, TopicReviewActivity::class.java)
        intent.putExtra("topic_list_type", topicType)
        intent.putExtra("topic_id", topic.topicId)
        intent.putExtra("flow_id", topic.flowId)
        startActivityForResult(intent, 3104)
    }

    /**
     * Does nothing when needRequestData is false. page is reset before loading so the next
     * delivered list replaces the rows instead of being appended.
     */
    fun refresh() {
        if (needRequestData) {
            page = 1
            viewModel.loadFirstPage()
            binding.refresh.isRefreshing = true
        }
    }

    /**
     * Re-evaluated in onFragmentVisible as well as initView, so a change to the shared permission
     * flag shows up when the tab is revisited.
     */
    private fun updateAddButtonVisibility() {
        if (topicType == 1 && needRequestData && TopicData.topicPermissionMyTopic) {
            binding.btnAddTopic.visibility = View.VISIBLE
        } else {
            binding.btnAddTopic.visibility = View.GONE
        }
    }

    /**
     * Returns null while the fragment is not attached, instead of touching the view model.
     */
    val searchDate: String?
        get() {
            if (!isAdded) {
                return null
            }
            return viewModel.searchDate
        }

    val searchWord: String?
        get() {
            if (!isAdded) {
                return null
            }
            return viewModel.searchWord
        }

    fun setSearchDate(date: String?) {
        if (!isAdded) {
            return
        }
        viewModel.searchDate = date
        refresh()
    }

    fun search(word: String) {
        if (!isAdded) {
            return
        }
        viewModel.searchWord = word
        refresh()
    }

    fun setSort(s: String?) {
        viewModel.sort = s
        refresh()
    }

    /**
     * The values always go to the view model. They are also saved in TopicData for the "today"
     * type 0 or the meeting type 3, which is where the filter getters read them back. Other types
     * keep the filter only in the view model.
     */
    fun applyFilter(topicTypeId: String, topicDegreeStatus: String) {
        viewModel.meetingTypeFilter = topicTypeId
        viewModel.meetingDegreeFilter = topicDegreeStatus
        when {
            viewModel.type == 0 -> {
                TopicData.filterTodayType = topicTypeId
                TopicData.filterTodayDegree = topicDegreeStatus
            }
            topicType == 3 -> {
                TopicData.filterMeetingType = topicTypeId
                TopicData.filterMeetingDegree = topicDegreeStatus
            }
        }
        refresh()
    }

    override fun loadData() {
        refresh()
    }

    override fun initView() {
        updateAddButtonVisibility()

        binding.btnAddTopic.setOnClickListener {
            startActivityForResult(
                Intent(activity, TopicAddActivity::class.java),
                3102
            )
        }

        // The view model type must be set before the first load, because applyFilter also branches
        // on it.
        viewModel.type = topicType
        adapter.setEnableLoadMore(true)
        adapter.setPreLoadNumber(25)
        binding.ryc.layoutManager = LinearLayoutManager(activity)
        binding.ryc.adapter = adapter
        binding.refresh.setColorSchemeResources(CommonR.color.colorPrimary)

        if (needRequestData) {
            // Each load-more requests the current page number, which the observer has already
            // advanced past the last delivered page.
            adapter.setOnLoadMoreListener({ viewModel.loadPage(page) }, binding.ryc)
            binding.refresh.setOnRefreshListener { refresh() }
            // Without needRequestData nothing is observed, so the list keeps its empty view.
            observeViewModel()
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        updateAddButtonVisibility()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only a RESULT_OK return from the edit, detail or review screens makes the parent
                // TopicFragment refresh all of its sub-fragments.
                3102, 3103, 3104 -> {
                    val parent = parentFragment as TopicFragment?
                    parent?.refreshSubFragments()
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.topics.observe(viewLifecycleOwner) { list ->
            when {
                // For the review and my-topic lists, data is dropped without the matching
                // permission. Only the spinner is stopped, and page is left unchanged.
                topicType == 2 && !TopicData.topicPermissionMyReview -> {
                    binding.refresh.isRefreshing = false
                    return@observe
                }
                topicType == 1 && !TopicData.topicPermissionMyTopic -> {
                    binding.refresh.isRefreshing = false
                    return@observe
                }
                else -> {
                    // On page 1 the rows are replaced, even by a null list. On later pages a null
                    // list appends nothing.
                    if (page == 1) {
                        adapter.setNewData(list)
                    } else if (list != null) {
                        adapter.addData(list)
                    }
                    // Pages hold 50 rows. For example, 30 rows end load-more, while exactly 50
                    // rows allow another request for the next page.
                    if ((list?.size ?: 0) < 50) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                    page++
                    binding.refresh.isRefreshing = false
                }
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) { error ->
            error?.message?.let { showToastFromFragment(this, it) }
            // An error leaves page unchanged, so retrying load-more requests the same page again.
            // The load-more failure state is shown only after a first page has arrived.
            if (page > 1) {
                adapter.loadMoreFail()
            }
            binding.refresh.isRefreshing = false
        }
    }

    companion object {
        /**
         * Stores both values in the arguments Bundle, where the lazy properties read them back
         * under the same keys.
         */
        fun newInstance(topicType: Int, needRequestData: Boolean): SubTopicFragment {
            val fragment = SubTopicFragment()
            val args = Bundle().apply {
                putInt("topic_type", topicType)
                putBoolean("needRequestData", needRequestData)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
