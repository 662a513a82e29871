package app.main.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.pelmedor.PelmedorCallbacks
import app.home.bottomnav.bottomNavBar
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding2.EventDispatcher
import app.profile.completion.DispatchCallbackLambda
import receiptdetail.SwitchActionLambda
import receiptdetail2.ReceiptDetailCallbacks
import app.shop.ShopAnimationAction
import app.social.friends.PlaygroundAnimationAction
import com.lanlevan.lanlevan.activities.main.MainActivity
import compose.layout.lambda.ClubsScreenLayout
import phoneverification.ui.MultiActionLambda

/**
 * Composable content of the main activity's bottom navigation bar.
 */
class NavBarContent(
    private val activity: MainActivity,
    private val onScanClick: () -> Unit,
    private val onLaunchDelayDismiss: (Boolean) -> Unit,
) {
    /**
     * Runs again on each recomposition, so the action objects below are rebuilt unless remembered.
     */
    @Composable
    fun invoke() {
        val selectedTab = activity.navigationHelper.selectedTab
        val selectedTabState by selectedTab.collectAsStateWithLifecycle()

        val meTabBadgeState = activity.viewModel.meTabBadgeState
        val badges by meTabBadgeState.collectAsStateWithLifecycle()

        // Reading .value directly subscribes this composition to every change of the main UI
        // state.
        val state = activity.viewModel.mainUiState.collectAsStateWithLifecycle().value

        val isDrawerExpanded = state.isScanDrawerExpanded

        // Keyed on Unit, so these startup effects run once per entry into the composition, not on
        // each state change.
        LaunchedEffect(Unit) { activity.runNavBarStartupEffect() }
        LaunchedEffect(Unit) { activity.runNavBarStartupFollowUpEffect() }
        // Keyed on the whole state, so any state change, not only a drawer or button change,
        // restarts this effect.
        LaunchedEffect(state) {
            activity.updatePelmedorScanButton(isDrawerExpanded, state.pelmedorScanButtonState)
        }

        val shopActionMeTab = ShopAnimationAction(activity.viewModel)
        val dispatchActionMeTab = EventDispatcher(activity.viewModel)
        val receiverClosedMeTab = ReceiverDelegate(activity.viewModel)
        val playgroundAnimationMe = PlaygroundAnimationAction(activity.viewModel)
        // Remembered against the callback so a new lambda is built only when onLaunchDelayDismiss
        // changes.
        val switchActionMeLaunch = remember(onLaunchDelayDismiss) { SwitchActionLambda(onLaunchDelayDismiss, 3) }
        // Built from the current state, so it is recreated on each recomposition along with the
        // other unremembered actions.
        val socialDispatch = MultiActionLambda(4, activity, state)
        val dispatchActionReceipts = PelmedorCallbacks(activity, 2)
        val dispatchActionMilestoneCarousel = ClubsScreenLayout(activity, 4)
        val adapterDispatchAction = ReceiptDetailCallbacks(activity, 3)
        val serializableSetActionPelmedorCopy = ShowBannerAction(isDrawerExpanded, activity)
        val filterSpinnerMatches = DispatchCallbackLambda(activity, 1)
        val tabSelect2OnLongClick = ProgressWidthSetter(activity)

        bottomNavBar(
            selectedTab = selectedTabState,
            meTabBadgeState = badges,
            onScanClick = onScanClick,
            onLaunchDelayDismiss = switchActionMeLaunch,
            socialDispatch = socialDispatch,
            dispatchActionReceipts = dispatchActionReceipts,
            dispatchActionMilestoneCarousel = dispatchActionMilestoneCarousel,
            adapterDispatchAction = adapterDispatchAction,
            serializableSetActionPelmedorCopy = serializableSetActionPelmedorCopy,
            filterSpinnerMatches = filterSpinnerMatches,
            tabSelect2OnLongClick = tabSelect2OnLongClick,
            uiState = state,
            shopActionMeTab = shopActionMeTab,
            dispatchActionMeTab = dispatchActionMeTab,
            receiverClosedMeTab = receiverClosedMeTab,
            playgroundAnimationMe = playgroundAnimationMe,
        )
    }
}
