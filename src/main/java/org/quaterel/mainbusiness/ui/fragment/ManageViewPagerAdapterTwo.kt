/*
 * Gives ViewPager2 one page per categoriesTwo entry, using only the list's size; position 1 builds
 * SubManageUnCheckFragment, and every other position builds SubManageMyFragment.
 */
package org.quaterel.mainbusiness.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ManageViewPagerAdapterTwo(fragment: Fragment, val categoriesTwo: List<*>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = categoriesTwo.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> SubManageUnCheckFragment.newInstance()
            else -> SubManageMyFragment.newInstance()
        }
    }
}
