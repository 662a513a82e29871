package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A fragment pager adapter that can hand back the fragment it shows at a position (what
 * ListenableViewPager.getCurrentFragment needs). FragmentPagerAdapter tags each page
 * "android:switcher:<pager id>:<item id>", so the page is looked up by that tag; null until the
 * page has been created.
 */
abstract class BaseFragmentPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val viewPagerId: Int,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun getFragment(position: Int): Fragment? =
        fragmentManager.findFragmentByTag("android:switcher:$viewPagerId:${getItemId(position)}")
}
