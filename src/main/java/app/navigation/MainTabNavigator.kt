/*
 * Tracks which main tab is selected and groups the destination ids that navigation code checks
 * against. Destination changes come in through onDestinationChanged, which writes the tab's
 * fragment id into the selectedTab state flow, sets the request header action and, for some tabs,
 * starts a screen load timing. selectedTabId, currentTab, selectedTabFlow and saveState all read
 * that same flow. The main nav graph comes from the injected loader, and the shared NavOptions for
 * tabs and for the slide, fade and default animations live in the companion, built once and shared
 * by every instance.
 */
package app.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.ui.R.anim as NavAnimationResources
import graphs.NavGraphLoader
import fetch.requests.RequestHeaders
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.analytics.FetchDataDogMetricSender
import app.social.SemaphoreGate
import com.lanlevan.lanlevan.navigation.NavigationTab

/**
 * This class helps in storing information about main tabs.
 */
class MainTabNavigator(
    private val headerFactory: RequestHeaders,
    private val fetchDataDogMetricSender: FetchDataDogMetricSender,
    private val fetchNavGraphLoader: NavGraphLoader,
    private val socialFeatureManager: SemaphoreGate
) {


    /**
     * These tab ids are separate resources from the fragment ids below; selectedTab, currentTab
     * and onDestinationChanged compare only fragment ids.
     */
    val discoverTabId = com.lanlevan.lanlevan.ResourceIds.discover_tab
    val rewardsTabId = com.lanlevan.lanlevan.ResourceIds.rewards
    val meTabId = com.lanlevan.lanlevan.ResourceIds.me_tab
    val shopTabId = com.lanlevan.lanlevan.ResourceIds.shop_tab

    /**
     * Fragment IDs of the main tabs.
     */
    val discoverFragmentId = com.lanlevan.lanlevan.ResourceIds.discover_fragment
    /**
     * The social hub has a fragment id here but no tab id in this class.
     */
    val socialHubFragmentId = com.lanlevan.lanlevan.ResourceIds.social_hub_fragment
    val rewardsFragmentId =
        com.lanlevan.lanlevan.ResourceIds.rewards_fragment
    val meFragmentId = com.lanlevan.lanlevan.ResourceIds.me_fragment
    val shopFragmentId = com.lanlevan.lanlevan.ResourceIds.shop_fragment
    /** The main tabs' fragment ids (the destination listener posts no screen view for them). */
    internal val tabsFragmentIds = setOf(discoverFragmentId, socialHubFragmentId, rewardsFragmentId, meFragmentId, shopFragmentId)

    /**
     * Destination ids of the two connection error bottom sheets, visible only within the module.
     */
    internal val connectionErrorFragmentIds = setOf(
        com.lanlevan.lanlevan.ResourceIds.retryConnectionErrorBottomSheetFragment,
        com.lanlevan.lanlevan.ResourceIds.connectionErrorBottomSheetFragment
    )
    /**
     * Both connection error sheets appear here too, so one id can belong to several of these sets.
     */
    private val dialogFragmentIds = setOf(
        com.lanlevan.lanlevan.ResourceIds.contact_permission_fragment,
        com.lanlevan.lanlevan.ResourceIds.connectionErrorBottomSheetFragment,
        com.lanlevan.lanlevan.ResourceIds.locationOfferBottomSheetFragment,
        com.lanlevan.lanlevan.ResourceIds.missingMerchantDialogFragment,
        com.lanlevan.lanlevan.ResourceIds.rejectedReceiptChangeSubmittedFragment,
        com.lanlevan.lanlevan.ResourceIds.rejectedItemPricePickerDialogFragment,
        com.lanlevan.lanlevan.ResourceIds.rejectedReceiptDialogFragment,
        com.lanlevan.lanlevan.ResourceIds.retryConnectionErrorBottomSheetFragment,
        com.lanlevan.lanlevan.ResourceIds.socialIxroVikFragment
    )
    /**
     * Membership is by exact destination id; missingMerchantDialogFragment is in both this set and
     * the dialog set.
     */
    internal val fullScreenFragmentIds = setOf(
        com.lanlevan.lanlevan.ResourceIds.scantronFragment,
        com.lanlevan.lanlevan.ResourceIds.scanIntroVideoComposeFragment,
        com.lanlevan.lanlevan.ResourceIds.scantronGuideFragment,
        com.lanlevan.lanlevan.ResourceIds.missingMerchantDialogFragment,
        com.lanlevan.lanlevan.ResourceIds.lorriTecFragment,
        com.lanlevan.lanlevan.ResourceIds.multipleImageViewerFragment,
        com.lanlevan.lanlevan.ResourceIds.referralSuccessCelebrationFragment,
        com.lanlevan.lanlevan.ResourceIds.rewardMerchOrderPlacedFragment,
        com.lanlevan.lanlevan.ResourceIds.referralViewPagerFragment,
        com.lanlevan.lanlevan.ResourceIds.ralraNorComposeFragment,
        com.lanlevan.lanlevan.ResourceIds.profileCompletionFragment,
        com.lanlevan.lanlevan.ResourceIds.referralCodeEntrySuccessDialogFragment,
        com.lanlevan.lanlevan.ResourceIds.personalRecordFragment,
        com.lanlevan.lanlevan.ResourceIds.simplifiedAbandonFragment,
        com.lanlevan.lanlevan.ResourceIds.videoAdsFragment,
        com.lanlevan.lanlevan.ResourceIds.fetchPlayVideoFragment,
        com.lanlevan.lanlevan.ResourceIds.receiptDetailFragment,
        com.lanlevan.lanlevan.ResourceIds.jalteRoComposeFragment,
        com.lanlevan.lanlevan.ResourceIds.stickerBookEditorFragment,
        com.lanlevan.lanlevan.ResourceIds.rewardRedeemedMerchDetailsFragment,
        com.lanlevan.lanlevan.ResourceIds.composeGameFragment,
        com.lanlevan.lanlevan.ResourceIds.game_list_fragment,
        com.lanlevan.lanlevan.ResourceIds.game_detail_fragment
    )

    /**
     * Current selected tab.
     */
    val selectedTab = MutableStateFlow(discoverFragmentId)

    /**
     * Passes the caller's inflater straight to the loader; this class keeps no reference to the
     * returned graph.
     */
    fun createMainGraph(navInflater: NavInflater): NavGraph = fetchNavGraphLoader.loadMainGraph(navInflater)

    /** Keeps the selected tab in the activity's saved state. */
    fun saveState(outState: android.os.Bundle) {
        // Writes the selected fragment id, which starts as the Discover fragment id, under the key
        // "selected_tab_id".
        outState.putInt("selected_tab_id", selectedTabId)
    }

    /**
     * A read-only view of the same flow, so collectors see every change made through
     * setSelectedTabId or onDestinationChanged.
     */
    val selectedTabFlow: StateFlow<Int> = selectedTab

    /**
     * A snapshot of the flow's current value, not a subscription.
     */
    val selectedTabId: Int
        get() {
            return selectedTab.value
        }

    val currentTab: NavigationTab
        get() {
            // Example: when selectedTab holds rewardsFragmentId, this returns REWARDS. The
            // Discover fragment id, or any id outside the five tab fragments (such as one passed
            // directly to setSelectedTabId), falls to the else branch and returns DISCOVER.
            return when (selectedTabId) {
                socialHubFragmentId -> {
                    NavigationTab.SOCIAL
                }

                rewardsFragmentId -> {
                    NavigationTab.REWARDS
                }

                meFragmentId -> {
                    NavigationTab.ME
                }

                shopFragmentId -> {
                    NavigationTab.SHOP
                }

                else -> {
                    NavigationTab.DISCOVER
                }
            }
        }

    /**
     * Set the base navigation options for tabs.
     */
    val tabNavOptions: NavOptions = Companion.tabNavOptions

    /**
     * Set the current tab to the given fragment ID.
     */
    fun setSelectedTabId(id: Int) {
        // A StateFlow drops a value equal to its current one, so selecting the tab that is already
        // selected emits nothing to collectors.
        selectedTab.value = id
    }

    /**
     * Selects the tab when the destination is a main tab fragment, updates the header action
     * and sends the screen load metric where the tab has one.
     *
     * @param destinationId The ID of the new destination.
     */
    fun onDestinationChanged(destinationId: Int) {
        // Only the five main tab fragment ids are handled. Any other destination, such as receipt
        // details opened from Me, leaves the selected tab, header action and timings as they were.
        if (destinationId == shopFragmentId) {
            setSelectedTabId(shopFragmentId)
            // Shop and rewards set the header action but time no screen load.
            headerFactory.setAction("shop")
        } else if (destinationId == discoverFragmentId) {
            setSelectedTabId(discoverFragmentId)
            headerFactory.setAction("discover")
            // The load timing starts on every arrival at discover, including returns from the back
            // stack; the screen stops it once loaded.
            fetchDataDogMetricSender.startTiming("discover_screen_load")
        } else if (destinationId == socialHubFragmentId) {
            setSelectedTabId(socialHubFragmentId)
            headerFactory.setAction("social")
            // Social and Me start timings just as Discover does, each under its own metric name.
            fetchDataDogMetricSender.startTiming("social_screen_load")
        } else if (destinationId == rewardsFragmentId) {
            setSelectedTabId(rewardsFragmentId)
            headerFactory.setAction("rewards")
        } else if (destinationId == meFragmentId) {
            setSelectedTabId(meFragmentId)
            headerFactory.setAction("me")
            fetchDataDogMetricSender.startTiming("me_screen_load")
        }
    }

    /**
     * These options are created once when the companion initializes and are shared by every
     * MainTabNavigator.
     */
    companion object {
        /** The tab options (pop up to the Discover tab), also read statically by the Me screen's actions. */
        val tabNavOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(com.lanlevan.lanlevan.ResourceIds.discover_fragment, false)
            .build()



        /**
         * Enters from the right and exits to the left; popping reverses this, so going back slides
         * the other way.
         */
        val slideRightOptions = NavOptions.Builder()
            .setEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_right)
            .setExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_left)
            .setPopEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_left)
            .setPopExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_right)
            .build()

        /**
         * Uses the default transition animations from the navigation UI library instead of this
         * app's resources.
         */
        val defaultNavOptions = NavOptions.Builder()
            .setEnterAnim(NavAnimationResources.nav_default_enter_anim)
            .setExitAnim(NavAnimationResources.nav_default_exit_anim)
            .setPopEnterAnim(NavAnimationResources.nav_default_pop_enter_anim)
            .setPopExitAnim(NavAnimationResources.nav_default_pop_exit_anim)
            .build()

        /**
         * The pop animations reuse the enter and exit ones, so going back also slides in upward
         * and out downward.
         */
        val slideUpOptions = NavOptions.Builder()
            .setEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_up)
            .setExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_down)
            .setPopEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_up)
            .setPopExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_down)
            .build()

        /**
         * Uses the same medium fade for forward and back navigation.
         */
        val fadeOptions = NavOptions.Builder()
            .setEnterAnim(com.lanlevan.lanlevan.AnimationResources.fade_in_medium)
            .setExitAnim(com.lanlevan.lanlevan.AnimationResources.fade_out_medium)
            .setPopEnterAnim(com.lanlevan.lanlevan.AnimationResources.fade_in_medium)
            .setPopExitAnim(com.lanlevan.lanlevan.AnimationResources.fade_out_medium)
            .build()

        /**
         * The mirror of slideRightOptions: enters from the left, exits to the right, and pops the
         * same way.
         */
        val slideLeftOptions = NavOptions.Builder()
            .setEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_left)
            .setExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_right)
            .setPopEnterAnim(com.lanlevan.lanlevan.AnimationResources.slide_in_left)
            .setPopExitAnim(com.lanlevan.lanlevan.AnimationResources.slide_out_right)
            .build()
    }
}
