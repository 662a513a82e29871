/*
 * Builds the main activity's Compose bottom navigation bar from four lifecycle-aware collections:
 * the selected tab, the tab badge list, the main UI state and the full-screen flag. Whenever the
 * UI state changes, a launched effect reruns NavBarVisibilityCoroutine with the drawer flag and
 * the Pelmedor scan button state. Callback objects are created during composition and handed to
 * bottomNavBar. Scan clicks and the education animation's completion start coroutines on the
 * activity's lifecycle scope.
 */
package app.main.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.di2.AppComponentProvider
import app.home.bottomnav.bottomNavBar
import app.profile.completion.DispatchCallbackLambda
import receiptdetail.SwitchActionLambda
import receiptdetail2.ReceiptDetailCallbacks
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.launch
import phoneverification.ui.MultiActionLambda

/**
 * Composable content of the main activity's bottom navigation bar.
 */
class NavBarContent(
    private val activity: MainActivity,
    private val onScanClick: () -> Unit,
    private val onLaunchDelayDismiss: (Boolean) -> Unit,
) {
    @Composable
    fun invoke() {
        val selectedTab = activity.navigationHelper.selectedTab
        val selectedTabState by selectedTab.collectAsStateWithLifecycle()

        val meTabBadgeState = activity.viewModel.meTabBadgeState
        val badges by meTabBadgeState.collectAsStateWithLifecycle()

        // Reading .value during composition subscribes this composable to mainUiState, so every
        // emission recomposes it and feeds the newest state to both the effect key and
        // bottomNavBar.
        val state = activity.viewModel.mainUiState.collectAsStateWithLifecycle().value

        // Taken from the same state snapshot, so NavBarVisibilityCoroutine and ShowBannerAction
        // always see the same drawer flag.
        val isDrawerExpanded = state.isScanDrawerExpanded
        // AppUiHelper.setMainNavEnabled switches this on while a full-screen destination or overlay shows (the destination
        // listener's FullScreenToggleEvent -> BottomNavOptions.GONE), off again on the others: the bar is not drawn while on.
        val fullScreen by remember { AppComponentProvider.appComponent.mainNavigation().enabled }.collectAsStateWithLifecycle()

        // Keyed on the whole state, so any field change cancels the running visibility coroutine
        // and starts a new one.
        LaunchedEffect(state) {
            NavBarVisibilityCoroutine(isDrawerExpanded, activity, state.pelmedorScanButtonState).run()
        }

        // Only this callback is remembered, keyed on onLaunchDelayDismiss; the other callbacks
        // below are rebuilt on every recomposition.
        val switchActionMeLaunch = remember(onLaunchDelayDismiss) { SwitchActionLambda(onLaunchDelayDismiss, 3) }
        val socialDispatch = MultiActionLambda(4, activity, state)
        val adapterDispatchAction = ReceiptDetailCallbacks(activity, 3)
        val serializableSetActionPelmedorCopy = ShowBannerAction(isDrawerExpanded, activity)
        val filterSpinnerMatches = DispatchCallbackLambda(activity, 1)
        val tabSelect2OnLongClick = ProgressWidthSetter(activity)

        // The return comes after every remember and the effect, so those run in the same order
        // whether or not the bar is drawn; only bottomNavBar is skipped.
        if (fullScreen) return
        // The bar's parameters: the tabs come as TabDefinitions, selected by fragment id; the
        // scrim and daily reward callbacks have no handler in this version.
        bottomNavBar(
            selectedIndex = badges.indexOfFirst { it.fragmentId == selectedTabState },
            screens = badges,
            onClickScan = { activity.lifecycleScope.launch { activity.scanClickContinuation() } },
            onClickPelmedor = { switchActionMeLaunch() },
            onClick = socialDispatch,
            onBack = { activity.closeScanDrawer() },
            onNavItemSelected = { index -> adapterDispatchAction(badges[index]) },
            onNavItemReselected = { index -> adapterDispatchAction(badges[index]) },
            enableScanClick = filterSpinnerMatches,
            enablePelmedorClick = serializableSetActionPelmedorCopy,
            enablePelmedorNotificationClick = tabSelect2OnLongClick,
            state = state,
            onChangeScrimAnimation = {},
            onChangeDailyReward = {},
            onEducationAnimationFinished = {
                activity.lifecycleScope.launch { activity.viewModel.onPlayShopAnimationFinished() }
            },
            onPlaygroundAnimationStart = {},
        )
    }
}
