package app.hilt.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

/**
 * Pages come from profileTabItems; the item count is its size, so an empty list shows no pages.
 */
class SocialProfilePagerAdapter(
    fragment: Fragment,
    val profileTabItems: List<Pair<SocialProfileTab, Fragment>>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = profileTabItems.size

    override fun createFragment(position: Int): Fragment = profileTabItems[position].second
}
