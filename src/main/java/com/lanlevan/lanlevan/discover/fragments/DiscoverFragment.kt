/*
 * Shows the discover feed as a paged list with swipe-to-refresh and overlays a floating action
 * button in the bottom-start corner of the root ConstraintLayout. The feed, moments and discover
 * view models are wired together here: the feed model is built with the discover model as a
 * parameter, and the moment details loaded by the moments model are copied into the discover
 * model. The @Subscribe handlers turn bus events into view-model calls or into launches of the
 * system settings screens, whose results return through launchers registered in onCreate. View
 * observers are attached in onViewCreated and tied to the view lifecycle, and the button reference
 * is dropped again in onDestroyView.
 */
package com.lanlevan.lanlevan.discover.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import base.PagedListFragment
import com.lanlevan.lanlevan.fetchListManager.SpacingSize
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.loyalty.model.MomentType
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import com.lanlevan.lanlevan.utils.SessionStore
import com.lanlevan.lanlevan.utils.timings.LaunchTimingsCollector
import com.google.android.material.floatingactionbutton.FloatingActionButton
import analytics.EventBuilder
import events.AppLocationSettingsEvent
import events.BottomBarScrollEvent
import events.CannotPromptUserForLocationEvent
import events.DeviceLocationSettingsEvent
import events.DiscoverSortOptionSelectedEvent
import events.GoToBrandsEvent
import events.HideLocationBannerEvent
import events.LocalOffersNavigationEvent
import events.SaveScrollStateEvent
import feed.FeedViewModel
import items.ListItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rewards.MomentsRewardRedeemedEvent
import tracking.TrackingEvent
import viewmodels.DiscoverViewModel
import viewmodels.MomentsViewModel

class DiscoverFragment : PagedListFragment(
    hasSwipeRefresh = true,
    hasToolbar = false,
    observesListChanges = true,
    restoresScrollState = true
) {

    /**
     * Resolving this first resolves discoverViewModel, so it needs the same navigation back stack
     * that discoverViewModel needs.
     */
    override val feedViewModel: FeedViewModel by viewModel { parametersOf(discoverViewModel) }

    private val momentsViewModel: MomentsViewModel by viewModel()

    // Scoped to the discover tab's back stack entry so it is shared across that nav graph
    private val discoverViewModel: DiscoverViewModel by lazy {
        // viewModel(...) returns a Lazy and .value resolves it at once, so the back stack lookup
        // happens on first use, not at construction. getBackStackEntry throws if discover_tab is
        // not on the back stack.
        viewModel<DiscoverViewModel>(owner = {
            ViewModelOwner.from(findNavController().getBackStackEntry(R.id.discover_tab))
        }) { parametersOf(LoyaltyEntryPoint.DISCOVER) }.value
    }

    private val sessionStore: SessionStore by inject()
    private val launchTimingsCollector: LaunchTimingsCollector by inject()

    /**
     * Assigned in onCreate because result launchers must be registered before the fragment is
     * started; events that arrive earlier are skipped through the safe call.
     */
    private var deviceLocationSettingsLauncher: ActivityResultLauncher<Intent>? = null
    private var appSettingsLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Cleared in onDestroyView so the fragment does not keep the old view's button; observers
     * reach it only through safe calls.
     */
    private var actionButton: ImageView? = null

    override fun onListChanged(previousList: List<ListItem>, currentList: List<ListItem>) {
        // More than one item counts as populated: a list of size 1 makes no call, and size 2 does.
        // The call repeats on every later change that still has more than one item.
        if (currentList.size > 1) {
            feedViewModel.onListPopulated()
        }
    }

    @Subscribe
    fun onAppLocationSettingsEvent(event: AppLocationSettingsEvent) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context?.packageName, null)
        }
        // The user's return is handled by the appSettingsLauncher callback with
        // isAppSettingsResult = true.
        appSettingsLauncher?.launch(intent)
    }

    @Subscribe
    fun onBottomBarScrollEvent(event: BottomBarScrollEvent) {
        // Only a reselection of the discover tab scrolls this list back to the top; other tab ids
        // are ignored.
        if (event.tabId == R.id.discover_tab) {
            recyclerView?.smoothScrollToPosition(0)
        }
    }

    @Subscribe
    fun onCannotPromptUserForLocationEvent(event: CannotPromptUserForLocationEvent) {
        // Dropped without effect when the fragment has no context.
        context?.let { ctx ->
            feedViewModel.onCannotPromptForLocation(ctx)
        }
    }

    @Subscribe
    fun onDeviceLocationSettingsEvent(event: DeviceLocationSettingsEvent) {
        deviceLocationSettingsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @Subscribe
    fun onDiscoverSortOptionSelected(event: DiscoverSortOptionSelectedEvent) {
        feedViewModel.setSortOption(event.sortOption)
    }

    @Subscribe
    fun onGoToBrands(event: GoToBrandsEvent) {
        // Tracks the view-all tap twice, once on the default bus and once through the analytics
        // builder. No navigation happens here.
        EventBus.getDefault().post(TrackingEvent("brand_viewAll"))
        EventBuilder("Brands Page").addProperty("Entry Point", "Discover-view all link").send()
    }

    @Subscribe
    fun onHideLocationBannerEvent(event: HideLocationBannerEvent) {
        feedViewModel.hideLocationBanner()
    }

    @Subscribe
    fun onLocalOffersNavigationEvent(event: LocalOffersNavigationEvent) {
        context?.let { ctx ->
            feedViewModel.openLocalOffers(ctx)
        }
    }

    @Subscribe
    fun onMomentsRewardRedeemedEvent(event: MomentsRewardRedeemedEvent) {
        // Reloading makes the REWARDING_LIFE observer in onViewCreated push fresh details into
        // discoverViewModel.
        momentsViewModel.loadMoments()
    }

    @Subscribe
    fun onPointsEarned(event: PointsEarnedEvent) {
        feedViewModel.onPointsEarned()
    }

    @Subscribe
    fun onSaveScrollState(event: SaveScrollStateEvent) {
        feedViewModel.saveScrollState(event.scrollState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timing started here is stopped in onPause and cleared in onDestroyView.
        launchTimingsCollector.startTiming(LaunchTimingsCollector.TimingMetric.DISCOVER_RETRIEVE, System.currentTimeMillis())
        momentsViewModel.loadMoments()

        // The result code is ignored. Only which settings screen returned is passed on.
        appSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            activity?.let { act ->
                feedViewModel.onLocationSettingsResult(act, isAppSettingsResult = true)
            }
        }
        deviceLocationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activity?.let { act ->
                feedViewModel.onLocationSettingsResult(act, isAppSettingsResult = false)
            }
        }
    }

    override fun onDestroyView() {
        launchTimingsCollector.clear()
        actionButton = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        launchTimingsCollector.stop()
    }

    override fun onResume() {
        super.onResume()
        discoverViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the root view is a ConstraintLayout, so the button can be constrained
        // to the parent.
        val button = createActionButton(view.context)
        actionButton = button
        (view as ConstraintLayout).addView(button)

        // Every observer uses viewLifecycleOwner, so it is removed with the view and attached
        // again when the view is recreated.
        sessionStore.canShowPrompt().observe(viewLifecycleOwner) { canShow -> if (canShow) feedViewModel.showPrompt() }
        // Null details are skipped, so the discover model keeps its last value.
        momentsViewModel.getMomentDetails(MomentType.REWARDING_LIFE).observe(viewLifecycleOwner) { details -> details?.let { discoverViewModel.userMomentDetails().value = it } }
        discoverViewModel.bannerState().observe(viewLifecycleOwner) { bannerState -> bannerState?.let { discoverViewModel.showBanner(it) } }
        discoverViewModel.actionButtonVisibility().observe(viewLifecycleOwner) { visibility ->
            actionButton?.visibility = visibility
            // A LiveData observer receives the last value again after the view is recreated, so
            // onActionButtonShown can fire again for the same visible state.
            if (visibility == View.VISIBLE) discoverViewModel.onActionButtonShown()
        }
        discoverViewModel.actionButtonActive().observe(viewLifecycleOwner) { active ->
            if (active) actionButton?.setImageResource(R.drawable.ic_moment_action_button_active)
            else actionButton?.setImageResource(R.drawable.ic_moment_action_button_inactive)
        }

        // The spinner state comes from isRefreshing rather than being reset here, so it stops only
        // when the feed model reports that refreshing is done.
        swipeRefreshLayout?.setOnRefreshListener { feedViewModel.refresh() }
        feedViewModel.isRefreshing().observe(viewLifecycleOwner) { refreshing ->
            swipeRefreshLayout?.isRefreshing = refreshing
        }

        // This runs on every view creation, including a return from the back stack.
        feedViewModel.loadFeed()
    }

    private fun createActionButton(context: Context): FloatingActionButton {
        val button = FloatingActionButton(context)
        // -2 is WRAP_CONTENT, and 0 below is ConstraintLayout's PARENT_ID, which pins the button
        // to the parent's bottom-start corner.
        val layoutParams = ConstraintLayout.LayoutParams(-2, -2)
        val margin = resources.getDimension(SpacingSize.Medium.size).toInt()
        layoutParams.setMargins(margin, margin, margin, margin)
        layoutParams.startToStart = 0
        layoutParams.bottomToBottom = 0
        button.layoutParams = layoutParams
        button.setImageResource(R.drawable.ic_moment_action_button_inactive)
        button.scaleType = ImageView.ScaleType.CENTER
        button.setOnClickListener {
            discoverViewModel.onActionButtonClick()
            discoverViewModel.logActionButtonClick()
        }
        // The button starts hidden and is shown only when actionButtonVisibility emits
        // View.VISIBLE.
        button.visibility = View.GONE
        return button
    }
}
