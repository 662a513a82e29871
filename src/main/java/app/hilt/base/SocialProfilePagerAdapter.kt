/*
 * Feeds ViewPager2 a fixed list of profile tabs, each paired with a prebuilt fragment.
 */
package app.hilt.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

class SocialProfilePagerAdapter(
    fragment: Fragment,
    val profileTabItems: List<Pair<SocialProfileTab, Fragment>>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = profileTabItems.size

    override fun createFragment(position: Int): Fragment {
        val item = profileTabItems[position].second
        // An already added fragment can't be attached again. In that case a fresh instance of the
        // same class is created by reflection, which needs a no-argument constructor, and it gets
        // a copy of the original's arguments.
        if (!item.isAdded) return item
        return item.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = item.arguments?.let { Bundle(it) }
        }
    }
}
