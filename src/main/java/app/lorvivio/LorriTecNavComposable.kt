/*
 * Builds the screen's callbacks inside a composable call and passes them, in parameter order, to
 * LorriTecScreen. Each invocation remembers one coroutine scope, and the callbacks defined here
 * launch their navigation on it, so navigation runs after the tap handler returns rather than
 * during composition. Tapped feed items are routed by their navigation hint to one handler per
 * hint. The receipt-id callback opens receipt details with POINTS_HUB as source. The last callback
 * is a ReactionListNavigation in its reaction-list mode.
 */
package app.lorvivio

import activityfeed.NavigationHint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dailyreward.DailyRewardLorriTecCtaViewModel
import app.navigation.MainTabNavigator
import app.syvenor.LorriTecScreen
import branddetail.BrandDetailViewModel
import clubs.ClubsRouter
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.receiptdetail.data.api.models.Source
import app.profile.completion.DemographicsAction
import ea.m0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import receiptdetail2.LaunchingAction
import lorvivio.LorriTecViewModel
import receiptdetail.navigation.ReceiptDetailNavigator
import app.helpcenter4.ItemOrRewardHandler

/**
 * Holds the view models, controller and helpers that the callbacks close over; none of them is
 * read until invoke runs inside composition.
 */
class LorriTecNavComposable(
    private val lorriTecState: LorriTecViewModel,
    private val navigator: DailyRewardLorriTecCtaViewModel,
    private val navController: NavController,
    private val repository: ReceiptDetailNavigator,
    private val tracker: m0_2,
    private val rewardsProvider: ClubsRouter
) {

    @Composable
    operator fun invoke(
        anim: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The scope is tied to this composition, so coroutines launched from the callbacks are
        // cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()

        // None of these handlers is wrapped in remember, so each recomposition of this function
        // builds a fresh instance, and all of them share one scope and controller.
        val leaderboardAction = LaunchingAction(
            lorriTecState,
            scope,
            navController
        )

        val leaderboardUserClicked = BrandDetailViewModel(
            3,
            scope,
            navController
        )

        val onRewardClick = ItemOrRewardHandler(
            1,
            scope,
            navController
        )

        val ctaViewModel = ViewModelEventChannel

        val leaderboardList = DemographicsAction(
            2,
            scope,
            navController
        )

        // For example, the ids ["r1","r2"] open receipt details for both receipts on the main
        // dispatcher, tagged POINTS_HUB and shown with the slide-right transition.
        val statsContent: (List<String>) -> Unit = { receiptIds: List<String> ->
            scope.launch(Dispatchers.Main) {
                repository.navigateToReceiptDetailsWithIds(
                    navController,
                    receiptIds,
                    Source.POINTS_HUB,
                    MainTabNavigator.slideRightOptions
                )
            }
        }

        // Routes a tapped feed item by its navigation hint; items without a hint are ignored
        fun subscribeSavedItemsState(item: ActivityFeedItem) {
            val hint = item.navigationHint
            // A null hint, or any hint not listed below, falls to else and returns without
            // launching anything.
            when (hint) {
                NavigationHint.ACTIVITY -> {
                    scope.launch(Dispatchers.Main) {
                        ActivityItemClickAction(navController, item)
                    }
                    return
                }
                NavigationHint.RECEIPT -> {
                    scope.launch(Dispatchers.Main) {
                        LorriTecActivityItemClick(repository, navController, item).invoke(this)
                    }
                    return
                }
                // Unlike the other branches, this launch names no dispatcher, so it runs in the
                // scope's own context.
                NavigationHint.POINTS -> {
                    scope.launch {
                        LorriTecActivityItemNavigation(lorriTecState, item, navController).invoke(this)
                    }
                    return
                }
                NavigationHint.CLUB -> {
                    scope.launch(Dispatchers.Main) {
                        LorriTecActivityItemLogger(rewardsProvider, item).invoke(this)
                    }
                    return
                }
                NavigationHint.LINK -> {
                    scope.launch(Dispatchers.Main) {
                        LorriTecActivityItemUrlNavigation(tracker, item).invoke(this)
                    }
                    return
                }
                NavigationHint.SOCIAL -> {
                    scope.launch(Dispatchers.Main) {
                        OpenSocialAreasAction(navController)
                    }
                    return
                }
                else -> return
            }
        }

        // Mode 0 makes this the reaction-list opener, which takes an activity id and a count.
        val openSubmitEmail = ReactionListNavigation(
            navController,
            0
        )

        // The argument order must match the parameters of LorriTecScreen; the feed item router is
        // passed as a function reference.
        LorriTecScreen(
            lorriTecState,
            navigator,
            leaderboardAction,
            leaderboardUserClicked,
            onRewardClick,
            ctaViewModel,
            leaderboardList,
            statsContent,
            ::subscribeSavedItemsState,
            openSubmitEmail
        )
    }
}
