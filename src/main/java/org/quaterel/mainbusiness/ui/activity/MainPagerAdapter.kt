/*
 * Supplies the four home pages to MainActivity's ViewPager2, where positions 0 to 3 match the
 * indexes the bottom navigation listener sets.
 */
package org.quaterel.mainbusiness.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import org.quaterel.mainbusiness.ui.fragment.ManageFragment
import org.quaterel.mainbusiness.ui.fragment.NotificationFragment
import org.quaterel.mainbusiness.ui.fragment.UserCenterFragment
import org.quaterel.mainbusiness.ui.newtopic.TopicFragment2

class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 4

    /**
     * Each call builds a new fragment, and an index outside 0 to 3 falls back to ManageFragment.
     * ViewPager2 tags pages "f" plus position, which MainActivity uses to find f0 and f2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ManageFragment()
        1 -> TopicFragment2()
        2 -> NotificationFragment()
        3 -> UserCenterFragment()
        else -> ManageFragment()
    }
}
