/*
 * Shows two lists of OptDetail records for one news id, one list at a time, with a tab switching
 * between them. newInstance stores newsId and isSubject in the arguments, and lazy properties read
 * them back. loadData asks the shared view model to load the flow history, and also the
 * column-or-subject history only when isSubject is true. onViewReady then routes each LiveData
 * result into its own adapter. initView attaches the adapters and dividers and makes the tab
 * decide which RecyclerView is visible.
 */
package org.quaterel.mainbusiness.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import org.quaterel.lib_common.component.LazyFragment
import org.quaterel.mainbusiness.R
import org.quaterel.mainbusiness.model.OptDetail
import org.quaterel.mainbusiness.databinding.FragmentArticleOptDetailBinding
import org.quaterel.mainbusiness.ui.adapter.CustomDividerItemDecoration
import org.quaterel.mainbusiness.ui.adapter.OptDetailAdapter
import org.quaterel.mainbusiness.viewmodel.DyTopicViewModel

class ArticleOptRecordFragment : LazyFragment<FragmentArticleOptDetailBinding>() {

    companion object {
        fun newInstance(newsId: String, isSubject: Boolean) =
            ArticleOptRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("newsId", newsId)
                    putBoolean("isSubject", isSubject)
                }
            }
    }

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so the loads in loadData and
     * the observers in onViewReady use one instance; NONE skips lazy's locking, so first access is
     * expected on a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(DyTopicViewModel::class.java)
    }

    private val newsId: String by lazy {
        // With no arguments the id becomes an empty string, and that empty id is still passed to
        // loadFlowHistory.
        arguments?.getString("newsId") ?: ""
    }

    private val isSubject: Boolean by lazy {
        // Both a missing key and null arguments give false, which turns off the secondary load.
        arguments?.getBoolean("isSubject") ?: false
    }

    /**
     * Each adapter starts with its own empty list, so the two RecyclerViews never share backing
     * data.
     */
    private val detailAdapter by lazy { OptDetailAdapter(mutableListOf()) }
    private val recordAdapter by lazy { OptDetailAdapter(mutableListOf()) }

    override fun loadData() {
        viewModel.loadFlowHistory(newsId)
        // When isSubject is false nothing is requested here, so the secondary list keeps its
        // initial empty data.
        if (isSubject) viewModel.loadColOrSubFlowHistory(newsId)
    }

    override fun initView() {
        binding.setChecked(isSubject)

        binding.recyclerPrimary.adapter = detailAdapter
        binding.recyclerSecondary.adapter = recordAdapter

        // One decoration instance is added to both lists, so both draw the same divider drawable.
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divide_drawable)!!
        val customDividerItemDecoration = CustomDividerItemDecoration(divider)
        binding.recyclerPrimary.addItemDecoration(customDividerItemDecoration)
        binding.recyclerSecondary.addItemDecoration(customDividerItemDecoration)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Only position 0 shows the primary list; every other position, for example tab 1,
                // hides it and shows the secondary list.
                if (tab.position == 0) {
                    binding.recyclerPrimary.isVisible = true
                    binding.recyclerSecondary.isVisible = false
                } else {
                    binding.recyclerPrimary.isVisible = false
                    binding.recyclerSecondary.isVisible = true
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner ties each observer to the view, and each emission
        // replaces the whole adapter list rather than appending.
        viewModel.getFlowHistory().observe(viewLifecycleOwner) {
            detailAdapter.setNewData(it as MutableList<OptDetail>?)
        }
        viewModel.getColOrSubFlowHistory().observe(viewLifecycleOwner) {
            recordAdapter.setNewData(it as MutableList<OptDetail>?)
        }
    }

}
