/*
 * Shows the topic lists as tabs over a ViewPager2. The tabs come from a category list built from
 * the department permission flag. The fragment and the pager adapter share one categories list, so
 * it must be filled before the adapter is attached. TabLayoutMediator then reads each tab's name
 * by position from that same list. Each page is a SubTopicFragment2 built from its category type.
 */
package org.quaterel.mainbusiness.ui.newtopic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.quaterel.lib_common.component.BaseVmFragment
import org.quaterel.mainbusiness.databinding.FragmentTopic2Binding
import org.quaterel.mainbusiness.model.TopicData
import app.ext.ViewUtils

class TopicFragment2 : BaseVmFragment<FragmentTopic2Binding>() {
    /**
     * This same instance is handed to the adapter, so its size is the page count.
     */
    private val categories = ArrayList<TopicMenu>()

    val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TopicViewPagerAdapter(this, categories)
    }

    override fun onLazyLoad() {
    }

    private fun buildCategories() {
        categories.clear()
        // Types: 0 = own topics, 2 = daily report, 1 = department topics
        if (TopicData.permissionTopicDepartment) {
            categories.addAll(
                arrayOf(
                    TopicMenu("我的选题", 0),
                    TopicMenu("选题日报", 2),
                    TopicMenu("部门选题", 1)
                )
            )
        } else {
            categories.addAll(
                arrayOf(
                    TopicMenu("我的选题", 0),
                    TopicMenu("选题日报", 2)
                )
            )
        }
    }


    private fun setupTabs() {
        buildCategories()
        // The first access creates the lazy adapter over the categories just filled.
        binding.viewPager2.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager2)
        { tab, position ->
            tab.text = categories[position].name
            // Returning true consumes the long press on each tab.
            tab.view.setOnLongClickListener { true }
        }.attach()
    }

    override fun initView() {
        ViewUtils.setStatusBarPadding(binding.appBar)
        setupTabs()
    }

    companion object

    data class TopicMenu(
        val name: String,
        val type: Int,
        val needRequestData: Boolean = true
    )

    class TopicViewPagerAdapter(
        fragment: Fragment,
        private val categories: List<TopicMenu>
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return categories.size
        }

        override fun createFragment(position: Int): Fragment {
            // Only the type reaches the page. For example, position 1 always gets type 2, the
            // daily report.
            return SubTopicFragment2.newInstance(categories[position].type)
        }
    }
}
