/*
 * Hosts the social hub: a tab strip over a view pager whose pages come from the view model's
 * available tabs. View creation wires up the pager, the tab weights, an observer that keeps the
 * tabs in step with feed eligibility, and the first badges. Resume starts two collectors, one
 * logging viewed tabs and one applying tab-switch requests, and registers for EventBus badge
 * events until pause. The binding exists only between onCreateView and onDestroyView, so every
 * step that dereferences it must run inside that window.
 */
package com.lanlevan.lanlevan.social.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager
import com.google.android.material.tabs.TabLayout
import app.databinding.TabPagerBinding
import app.diagnostics.AppUiHelper
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import functions.SwitchMapFunction
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentPagerAdapter
import app.events3.OpenEvent
import app.events3.RequestSocialBadgeUpdateEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.fragments.FeedTabSyncObserver
import app.fragments.PersonalRecordLeaderboardsFragment
import app.fragments.SocialHubFragmentArgs
import app.fragments.SocialHubFragmentBase
import app.fragments.TabSelectionListener
import app.hilt.FriendsTabFragment
import app.hilt.PlayFragment
import app.hilt.SocialHubFragment2
import app.home.SocialTabType
import app.social.viewmodels.SocialHubViewModel

class SocialHubFragment : SocialHubFragmentBase<SocialHubViewModel>() {
    private val navArgs: SocialHubFragmentArgs by navArgs()

    @Inject
    lateinit var fetchLocalizationManager: FetchLocalizationManager

    /**
     * Non-null only while the view exists; TabSwitchCollector checks it to decide between
     * selecting a tab and navigating.
     */
    internal var binding: TabPagerBinding? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ListenableViewPager

    override val viewModel: SocialHubViewModel by viewModels()

    /**
     * Starts as the initialArea nav argument; TabSwitchCollector clears it once a tab is chosen,
     * so the argument steers only the first switch.
     */
    internal var socialArea: SocialAreas? = null

    /** The tab the user selected last (TabSelectionListener); TabViewedCollector logs each. */
    internal val viewedTab = MutableStateFlow<SocialTabType?>(null)

    /**
     * Jobs of the two collectors started in onResume, kept so a later resume does not launch a
     * duplicate while one is still active.
     */
    private var tabViewedJob: Job? = null
    private var tabSwitchJob: Job? = null

    /**
     * Only valid while the view exists; the double-bang throws after onDestroyView.
     */
    override fun getViewPager(): ListenableViewPager {
        return binding!!.pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialArea = navArgs.initialArea
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_social_hub, container, false)
        val binding = TabPagerBinding.bind(inflate)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so the badge handlers run only while resumed, when
        // the binding is present.
        EventBus.getDefault().unregisterIfPresent(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // #AppUiHelper Disable Main Nav
        AppUiHelper.disableMainNavForFragment(requireActivity())

        // The adapter reads the view pager's id, so the pager is assigned first
        viewPager = binding!!.pager
        viewPager.adapter = TabPagerAdapter(childFragmentManager)

        tabLayout = binding!!.tabs
        tabLayout.setupWithViewPager(viewPager)
        // When the play tab is enabled, each tab view gets its tab type's display weight. The
        // TabLayout's first child is taken as the strip holding one view per tab, in the same
        // order as getAvailableTabs; a missing strip or a tab view that is not a LinearLayout is
        // skipped.
        if (viewModel.playTabEnabled) {
            val tabStrip = tabLayout.getChildAt(0) as? LinearLayout
            viewModel.getAvailableTabs().forEachIndexed { index, socialTabType ->
                tabStrip?.getChildAt(index)?.let {
                    val tab = (it as? LinearLayout)
                    (tab?.layoutParams as? LinearLayout.LayoutParams) ?.apply {
                        weight = socialTabType.displayWeight
                    }.also {
                        // Assigning the params back makes the changed weight take effect.
                        tab?.layoutParams = it
                    }
                }
            }
        }
        tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
        // The tab shown first counts as viewed too.
        viewedTab.value = viewModel.getAvailableTabs().getOrNull(tabLayout.selectedTabPosition)

        val hubViewModel = viewModel
        val eligibilityFlow = hubViewModel.ixroVikEligibilityUseCase
        // Consecutive repeats of eligibility are dropped before the switch map. The result is
        // observed with the view lifecycle, so observation ends when the view is destroyed.
        eligibilityFlow.distinctUntilChanged().asLiveData()
            .switchMap(SwitchMapFunction(hubViewModel, 1))
            .observe(
                viewLifecycleOwner,
                FunctionObserver(FeedTabSyncObserver(tabLayout, this))
            )

        // initialize the badge for the leaderboards tab
        updateLeaderboardsTabBadge(tabLayout)

        // initialize the badge for friends tab
        val tabs = tabLayout
        // The badge check suspends, so it runs in a coroutine; the TabLayout is captured before
        // launching.
        lifecycleScope.launch {
            updateTabIndicator(tabs, viewModel.indexOfTab(SocialTabType.Friends), viewModel.showFriendsTabBadge(org.joda.time.DateTime()))
        }
    }

    /**
     * Asks the view model, passing the current time, whether the leaderboards tab needs a badge,
     * then shows or clears it; used at view creation and by both EventBus handlers.
     */
    private fun updateLeaderboardsTabBadge(tabLayout: TabLayout) {
        lifecycleScope.launch {
            val leaderboardsTabIndex = viewModel.indexOfTab(SocialTabType.Leaderboards)
            val shouldShowBadgeOnLeaderboardsTab = viewModel.showLeaderboardsTabBadge(org.joda.time.DateTime())
            updateTabIndicator(tabLayout, leaderboardsTabIndex, shouldShowBadgeOnLeaderboardsTab)
        }
    }

    /**
     * ALL refreshes both badges; every other badge type refreshes only its own tab.
     */
    @Subscribe
    public fun onRequestSocialBadgeUpdateEvent(event: RequestSocialBadgeUpdateEvent) {
        if (event.badgeToUpdate == SocialBadgeType.LEADERBOARDS || event.badgeToUpdate == SocialBadgeType.ALL) {
            updateLeaderboardsTabBadge(binding!!.tabs)
        }
        if (event.badgeToUpdate == SocialBadgeType.INCOMING_FRIEND_REQUESTS || event.badgeToUpdate == SocialBadgeType.ALL) {
            val tabs = binding!!.tabs
            lifecycleScope.launch {
                updateTabIndicator(tabs, viewModel.indexOfTab(SocialTabType.Friends), viewModel.showFriendsTabBadge(org.joda.time.DateTime()))
            }
        }
    }

    /**
     * Shows a red badge on the tab at tabIndex, creating it if absent, or removes the badge
     * otherwise. TabLayout.getTabAt returns null for an index outside 0 until the tab count, e.g.
     * -1, so such an index changes nothing.
     */
    internal fun updateTabIndicator(
        tabLayout: TabLayout,
        tabIndex: Int,
        shouldLightUpIndicator: Boolean
    ) {
        if (shouldLightUpIndicator) {
            tabLayout.getTabAt(tabIndex)?.apply {
                orCreateBadge?.let { drawable ->
                    val badgeColor = ContextCompat.getColor(tabLayout.context, R.color.red700)
                    drawable.backgroundColor = badgeColor
                }
            }
        } else {
            tabLayout.getTabAt(tabIndex)?.let {
                it.removeBadge()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerIfAbsent(this)

        // Started on resume unless already running, and tied to the view lifecycle, so collection
        // stops when the view is destroyed.
        if (tabViewedJob?.isActive != true) tabViewedJob = viewLifecycleOwner.lifecycleScope.launch {
            viewedTab.collect(
                TabViewedCollector(
                    fragment = this@SocialHubFragment,
                ),
            )
        }

        // Consecutive equal FeedSource values are dropped, so a repeated switch request does not
        // reselect a tab or navigate again.
        if (tabSwitchJob?.isActive != true) tabSwitchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabSwitchFlow.distinctUntilChanged(TabSwitchEqualityComparator).collect(
                TabSwitchCollector(
                    fragment = this@SocialHubFragment,
                ),
            )
        }
    }
    /**
     * Any OpenEvent refreshes the leaderboards badge only.
     */
    @Subscribe
    fun onUpdateLeaderboardsTabBadge(event: OpenEvent){
        updateLeaderboardsTabBadge(binding!!.tabs)
    }

    override fun onNavigationClick(view: View) {
        viewModel.openMyActivity()
    }

    /**
     * Builds one page per available tab. The tab list is read once when the adapter is created, so
     * count, page fragment and title all index the same snapshot.
     */
    private inner class TabPagerAdapter(
        fm: FragmentManager
    ) : QueryableFragmentPagerAdapter(fm, viewPager.id) {
        private val tabs = viewModel.getAvailableTabs()

        override fun getCount(): Int {
            return tabs.size
        }

        /**
         * Exhaustive over SocialTabType, so a new tab type needs a page here; each call creates a
         * new fragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (tabs[position]) {
                SocialTabType.Feed -> SocialHubFragment2()
                SocialTabType.Leaderboards -> PersonalRecordLeaderboardsFragment()
                SocialTabType.Play -> PlayFragment()
                SocialTabType.Friends -> FriendsTabFragment()
            }
        }

        /**
         * Titles come from the localization manager, using each tab type's label resource.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return fetchLocalizationManager.getStringById(tabs[position].labelRes)
        }
    }
}
