/*
 * Backs a fragment pager with two fixed sort fragments, created once per adapter and titled from
 * the supplied category list.
 */
package org.quaterel.mainbusiness.ui.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.quaterel.mainbusiness.ui.fragment.SubNewsSortFragment

class SortViewPagerAdapter(
    fm: FragmentManager,
    private val categories: List<String>
) : FragmentPagerAdapter(fm) {

    /**
     * Positions 0 and 1 map to newInstance arguments 1 and 2, and each position always returns the
     * same instance.
     */
    private val fragments = listOf(
        SubNewsSortFragment.newInstance(1),
        SubNewsSortFragment.newInstance(2)
    )

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = categories[position]

    override fun getCount() = categories.size
}
