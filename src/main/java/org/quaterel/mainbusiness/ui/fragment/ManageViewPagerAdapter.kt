/*
 * Supplies one sub-page per title for ViewPager2: the page count is the list size and the position
 * picks the page type, with position 0 and any unmatched position falling back to the published
 * page.
 */
package org.quaterel.mainbusiness.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ManageViewPagerAdapter(fragment: Fragment, val categories: List<String>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            2 -> SubManageMyFragment.newInstance()
            3 -> SubManageUnCheckFragment.newInstance()
            1 -> SubManageUnPublicFragment.newInstance()
            else -> return SubManagePublicFragment.newInstance()
        }
    }
}
