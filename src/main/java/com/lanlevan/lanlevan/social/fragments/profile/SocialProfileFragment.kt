/*
 * Shows a social profile in a sheet: a header list at the top, a toolbar menu, and a tabbed pager
 * of profile sections. The view model is built from the navigation arguments and feeds the header
 * list, the kebab menu state, the tab pages and the per-tab count labels. EventBus subscribers let
 * other code mark the list as loading, update tab counts and show or hide a loading dialog. Once
 * the pager has been laid out, the initial tab is selected, and only once per view model. Tab
 * selection recolours the custom tab views and logs analytics. `createTabView` and `createTooltip`
 * are public builders for those custom tab views and for tooltips anchored in this fragment.
 */
package com.lanlevan.lanlevan.social.fragments.profile

import analytics2.AnalyticsEvent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.MenuResources
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentSocialProfileBinding
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.R
import kotlin.math.roundToInt
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import androidx.core.content.res.ResourcesCompat
import app.events4.DiscoverFragmentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.events3.SocialTabVisibilityEvent
import app.events3.SyncEvent
import app.hilt.base.HiltSheetFragment
import app.hilt.base.MenuItemStatusHandler
import app.hilt.base.ProfileTabEntry
import app.hilt.base.SocialProfileFragmentArgs
import app.hilt.base.SocialProfilePagerAdapter
import socialprofile.SocialProfileTabConfigurationStrategy
import app.social.viewmodels.SocialProfileViewModel
import app.diagnostics.AppUiHelper
import app.diagnostics.fragmentViewBinding

class SocialProfileFragment : HiltSheetFragment(true, false, true, true) {
    val args: SocialProfileFragmentArgs by navArgs()

    val binding by fragmentViewBinding(FragmentSocialProfileBinding::bind)

    /**
     * Scoped to this fragment. The assisted factory receives the navigation arguments, with the
     * list type fixed to `PROFILE_HEADER`. The arguments are read only when `state` is first
     * accessed, so they must be set before then.
     */
    override val state: SocialProfileViewModel by viewModels(
        { this },
        {
            defaultViewModelCreationExtras.withCreationCallback<SocialProfileViewModel.SocialProfileViewModelFactory> { factory ->
                factory.create(
                    relationshipStatus = args.relationshipStatus,
                    listType = SocialProfileTab.PROFILE_HEADER,
                    profileId = args.profileId,
                    profileName = args.profileName
                )
            }
        }
    )

    @Subscribe
    fun onRefreshProfile(event: SyncEvent) {
        // `@Subscribe` without a thread mode runs on the poster's thread, which may not be the
        // main thread. That is why the LiveData values are set with `postValue` rather than
        // `setValue`.
        state.apply {
            isListInitialized = true
            isListReady.postValue(true)
            isLoading.postValue(true)
        }
    }

    /**
     * Inflates without attaching the view to the container. The `binding` delegate binds to the
     * view returned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        LayoutResources.fragment_social_profile,
        container,
        false
    )

    /**
     * Runs on the poster's thread. `updateTabCount` then feeds the `tabCountLabels` observed in
     * `onViewCreated`.
     */
    @Subscribe
    fun onSetTabTextEvent(event: ProfileTabEntry) = state.updateTabCount(event.forTab, event.count)

    /**
     * Uses the main thread because it shows or dismisses a dialog. Nothing happens while the
     * fragment has no context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLoadingDialog(event: SocialTabVisibilityEvent) {
        context?.let { context ->
            if (event.visible) {
                AppUiHelper.showLoading(
                    context,
                    AppUiHelper.stringProvider.value.getString("loading_please_wait")
                )
            } else {
                AppUiHelper.dismissProgress()
            }
        }
    }

    /**
     * Kept so the tab listener can map a tab position back to its tab type. It is null until
     * `onViewCreated` sets it.
     */
    private var pagerAdapter: SocialProfilePagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUiHelper.disableMainNavForFragment(requireActivity())

        // A null or empty profile id posts a `DiscoverFragmentEvent` for the social hub
        // destination. Setup of this screen continues either way.
        if (args.profileId.isNullOrEmpty()) {
            EventBus.getDefault().post(DiscoverFragmentEvent(ResourceIds.social_hub_fragment, 6, false))
        }

        // Logs `profile_viewed` every time the view is created, including recreations of the view.
        state.logAnalyticsEvent()

        val adapter = FetchListAdapter(viewLifecycleOwner, null).apply {
            // `PREVENT_WHEN_EMPTY` holds back scroll-state restoration until the adapter has
            // items, because the list arrives later through LiveData.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.rvSocialHeader.apply {
            itemAnimator = null
            this.adapter = adapter
        }
        state.getListItems().observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        setToolbarMenu(MenuResources.menu_social_profile)
        // `!!` throws if the inflated menu has no kebab item.
        val kebabItem: MenuItem = findMenuItem(ResourceIds.kebab_menu)!!
        state.friendsConnectionStatusState.observe(viewLifecycleOwner, MenuItemStatusHandler(kebabItem, this, view))

        binding.vpSocialProfile.apply {
            (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Keeps two pages on each side of the current one alive.
        binding.vpSocialProfile.offscreenPageLimit = 2
        binding.vpSocialProfile.adapter = SocialProfilePagerAdapter(
            fragment = this,
            profileTabItems = state.tabFragments
        )
        pagerAdapter = binding.vpSocialProfile.adapter as? SocialProfilePagerAdapter

        // Select the initial tab once the pager has been laid out
        if (binding.vpSocialProfile.isLaidOut && !binding.vpSocialProfile.isLayoutRequested) {
            // `shouldRefresh` lives in the view model, so the initial tab is forced only once per
            // view model. A recreated view keeps the pager's own position. If `initialTab` is not
            // in `tabFragments`, `indexOfFirst` gives -1, and ViewPager2 clamps that to the first
            // page.
            if (!state.shouldRefresh) {
                state.shouldRefresh = true
                binding.vpSocialProfile.setCurrentItem(
                    state.tabFragments.indexOfFirst { it.first == args.initialTab }
                )
            }
        } else {
            // The listener removes itself first, so it acts on a single layout pass only.
            binding.vpSocialProfile.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (!state.shouldRefresh) {
                            state.shouldRefresh = true
                            binding.vpSocialProfile.setCurrentItem(
                                state.tabFragments.indexOfFirst { it.first == args.initialTab }
                            )
                        }
                    }
                }
            )
        }
        // Swiping is disabled, so pages change only through tab taps or `setCurrentItem`.
        binding.vpSocialProfile.isUserInputEnabled = false

        binding.tlSocialProfile.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Returns early when the fragment is detached or the tab has no custom view. This
                // happens before any colour or analytics work.
                val color = context?.getColor(ColorResources.nd_default) ?: return
                val tabView = tab?.customView ?: return
                val label = tabView.requireViewById<TextView>(ResourceIds.tab_text)
                val icon = tabView.requireViewById<ImageView>(ResourceIds.tab_icon)
                label.setTextColor(color)
                icon.setColorFilter(color)
                val selectedTabAdapter = pagerAdapter ?: return
                // Looks up the tab type by the tab's position in the pager adapter's list. This
                // relies on the tabs and the pages sharing the same order.
                val selectedType =
                    selectedTabAdapter.profileTabItems[tab.position].first ?: return
                state.apply {
                    // Each handled tab type maps to a pair of event names: first "tapped", then
                    // "viewed". Any other type, or a null type earlier, leaves `apply` without
                    // logging.
                    val events = when (selectedType) {
                        SocialProfileTab.FRIENDS ->
                            "profile_friends_tapped" to
                                "profile_friends_viewed"

                        SocialProfileTab.ACTIVITY ->
                            "profile_activity_tapped" to
                                "profile_activity_viewed"

                        SocialProfileTab.MUTUAL_FRIENDS ->
                            "profile_mutual_tapped" to
                                "profile_mutual_viewed"

                        SocialProfileTab.FRIEND_REQUESTS ->
                            "profile_friend_requests_tapped" to
                                "profile_friend_requests_viewed"

                        else -> null
                    } ?: return@apply

                    val params = mapOf(
                        "user_id" to profileId,
                        "relationship" to friendsConnectionStatus.getAnalyticsName()
                    )

                    // Both events are sent on every selection with the same `user_id` and
                    // `relationship` parameters. The "tapped" event always comes first.
                    analyticsEventHandler.onFinished(AnalyticsEvent(events.first, params))
                    analyticsEventHandler.onFinished(AnalyticsEvent(events.second, params))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Reverts to `neutral_default_alt`, the same colour `createTabView` starts each
                // tab with.
                val color = context?.getColor(ColorResources.neutral_default_alt) ?: return
                val tabView = tab?.customView ?: return
                val label = tabView.requireViewById<TextView>(ResourceIds.tab_text)
                val icon = tabView.requireViewById<ImageView>(ResourceIds.tab_icon)
                label.setTextColor(color)
                icon.setColorFilter(color)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Creates one tab per pager page and lets the strategy configure each tab. Attaching also
        // keeps tab selection and pager position in sync.
        TabLayoutMediator(
            binding.tlSocialProfile,
            binding.vpSocialProfile,
            SocialProfileTabConfigurationStrategy(this)
        ).attach()

        // `distinctUntilChanged` skips repeated values of the same label. The first non-null label
        // reveals the text that `createTabView` hid. A null label leaves the view unchanged. An
        // unknown tab type gives index -1, `getTabAt` returns null, and nothing is written.
        state.tabCountLabels.forEach {
            it.value.distinctUntilChanged().observe(viewLifecycleOwner) { label: String? ->
                binding.tlSocialProfile.getTabAt(
                    state.tabFragments.indexOfFirst { (tab) -> tab == it.key }
                )?.customView?.let { view ->
                    if (label != null) {
                        view.requireViewById<TextView>(ResourceIds.tab_text).apply {
                            visibility = View.VISIBLE
                            text = label
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared as an extension so the view model's `analyticsEventHandler`,
     * `friendsConnectionStatus` and `profileId` are used directly.
     */
    private fun SocialProfileViewModel.logAnalyticsEvent() {
        analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "profile_viewed",
                mapOf(
                    "relationship" to friendsConnectionStatus.getAnalyticsName(),
                    "user_id" to profileId
                )
            )
        )
    }

    /**
     * Returns null when the fragment has no context. All dp values are converted with the system
     * display metrics rather than this context's resources. Example: the 9dp arrow becomes 18px at
     * density 2.0. Clicking the balloon runs `delegate` and dismisses it.
     */
    @Suppress("LongMethod")
    fun createTooltip(
        text: String,
        delegate: () -> Unit,
    ): Balloon? = context?.let {
        Balloon.Builder(it).apply {
                arrowSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // 0.5 places the arrow halfway along the balloon's edge. `ALIGN_ANCHOR` below lets
                // it follow the anchor instead.
                arrowPosition = HALF_ARROW_SIZE
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    CORNER_RADIUS_8,
                    Resources.getSystem().displayMetrics
                )
                alpha = FULL_ALPHA
                // ARROW_SIZE_24 at density 2.0 gives 48px; left and right padding take the same value.
                paddingLeft = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    ARROW_SIZE_24,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                paddingRight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    ARROW_SIZE_24,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // `DP_16` at density 2.0 gives 32px, used for both top and bottom padding.
                paddingTop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DP_16,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                paddingBottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    DP_16,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // Reuses `CORNER_RADIUS_8` as an 8dp right margin, which is 16px at density 2.0.
                marginRight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    CORNER_RADIUS_8,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                // A plain float passed to the builder as the text size.
                textSize = SP_14
                arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
                textTypefaceObject = ResourcesCompat.getFont(it, R.font.wego_medium)
                this.text = text
                textColor = ContextCompat.getColor(it, ColorResources.white)
                dismissWhenClicked = true
                onBalloonClickListener = OnBalloonClickListener { delegate() }
                backgroundColor = ContextCompat.getColor(it, ColorResources.grey800)
                // Binds the balloon to the view lifecycle, so it goes away when the fragment's
                // view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }.build()
    }

    companion object {
        private const val FULL_ALPHA = 1f
        private const val CORNER_RADIUS_8 = 8f
        private const val ARROW_SIZE_24 = 24f
        private const val DP_16 = 16f
        private const val SP_14 = 14f
        private const val HALF_ARROW_SIZE = 0.5f
    }

    /**
     * Inflates with the TabLayout as parent so the layout params apply, but does not attach the
     * view. Text and icon start in the unselected colour. The label stays hidden until a count
     * label arrives. The view id is set to the tab index.
     */
    fun createTabView(
        @DrawableRes iconDrawableRes: Int,
        index: Int
    ): View {
        val tabView = layoutInflater.inflate(
            LayoutResources.social_profile_tab_item,
            binding.tlSocialProfile,
            false
        )

        val tabTextView = tabView.requireViewById<TextView>(ResourceIds.tab_text)
        val tabIcon = tabView.requireViewById<ImageView>(ResourceIds.tab_icon)
        val color = tabIcon.context.getColor(ColorResources.neutral_default_alt)
        tabTextView.visibility = View.GONE
        tabIcon.setImageResource(iconDrawableRes)
        tabIcon.setColorFilter(color)
        tabTextView.setTextColor(color)
        tabView.id = index
        return tabView
    }
}
