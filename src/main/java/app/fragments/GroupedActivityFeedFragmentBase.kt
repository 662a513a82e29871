package app.fragments

import androidx.lifecycle.ViewModel
import app.list.BasicListFragment
import com.lanlevan.lanlevan.BaseComponentHost
import com.lanlevan.lanlevan.social.fragments.GroupedActivityFeedFragment
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel

/**
 * Hilt-style base of the grouped activity feed: a list fragment whose eight flags
 * go to BasicListFragment in order (as SyncContactsFragmentBase passes its own), whose list state is
 * the feed view model, injected once through FragmentInjector's injectGroupedActivityFeedFragment
 * (which sets AppBarFragment's urlManager/adsRepository/semaphoreRepository). Kotlin because the feed passes the flags by name and overrides
 * [feedViewModel] as a property.
 */
abstract class GroupedActivityFeedFragmentBase(
    disablesToolbar: Boolean,
    disablesMainToolbarNav: Boolean,
    usesNestedNavGraph: Boolean,
    shouldCacheViewTree: Boolean,
    dropPrimaryFetchAppBar: Boolean,
    usesNavComponentBottomNav: Boolean,
    backgroundColorRes: Int,
    canScrollToolbar: Boolean,
) : BasicListFragment(
    disablesToolbar,
    disablesMainToolbarNav,
    usesNestedNavGraph,
    shouldCacheViewTree,
    dropPrimaryFetchAppBar,
    usesNavComponentBottomNav,
    backgroundColorRes,
    canScrollToolbar,
) {
    /**
     * Each subclass supplies the view model, and state reads it on every access.
     */
    abstract val feedViewModel: GroupedActivityFeedViewModel

    override val state: ViewModel
        get() = feedViewModel

    /**
     * Only a GroupedActivityFeedFragment may extend this class. The cast below throws for any
     * other subclass.
     */
    override fun inject() {
        // Same flag as HiltBaseDialog's: one injection although both onAttach overloads call it.
        if (!injected2) {
            // The flag is set before injecting, so any later call returns at the check above.
            injected2 = true
            (generatedComponent() as BaseComponentHost).injectGroupedActivityFeedFragment(this as GroupedActivityFeedFragment)
        }
    }
}
