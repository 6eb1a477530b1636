/*
 * Supplies a ViewPager with one SubTopicFragment per TopicCategory, built from the category's type
 * and selected flag. Each category's title is its tab label, and the page count follows the list's
 * current size.
 */
package org.quaterel.mainbusiness.ui.fragment

import model.TopicCategory

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TopicViewPagerAdapter(
    fm: FragmentManager,
    private val categories: List<TopicCategory>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): SubTopicFragment {
        // Creates a fresh page only when the pager has no fragment for this position yet.
        return SubTopicFragment.newInstance(
            categories[position].type,
            categories[position].selected
        )
    }

    override fun getPageTitle(position: Int): String? {
        return categories[position].title
    }

    override fun getCount(): Int = categories.size

}
