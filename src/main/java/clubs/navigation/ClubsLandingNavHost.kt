/*
 * Entry composable for the clubs landing flow. It creates and remembers a coroutine scope, a nav
 * controller and a modal bottom sheet state, then hands them, with the caller's state and
 * callbacks, to BottomSheetNavHost. The graph comes from a ClubsLandingContent whose only route is
 * also the start route given here. The same scope and sheet state objects reach the
 * MerchDetailNavigator built inside ClubsLandingContent, so sheet operations started from the
 * screen act on the sheet state this host passes to BottomSheetNavHost.
 */
package clubs.navigation

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.clubs.ui.BottomSheetNavHost
import clubs.signup2.ClubsLandingState
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingDiscoverAction
import clubsactions.ClubsLandingOfferSortAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingBackAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOfferReactionAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOpenUrlAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsReactionListAction
import reload.ReloadAction

@Composable
fun ClubsLandingNavHost(
    state: ClubsLandingState,
    onNavigateDeepLink: ClubsLandingOpenUrlAction,
    onOfferClick: (url: String) -> Unit,
    sortChipClicked: ClubsLandingOfferSortAction,
    onReactionIconClick: ClubsLandingDiscoverAction,
    onReactionAvatarClick: ClubsReactionListAction,
    onOfferReactionClick: ClubsLandingOfferReactionAction,
    onBackClick: ClubsLandingBackAction,
    onNavigateWebView: (String, String) -> Unit,
    onReload: ReloadAction,
) {
    // The scope belongs to this composition and is cancelled when it leaves, which also ends work
    // launched in it.
    val scope = rememberCoroutineScope()
    // Remembered, so navigation state survives recomposition of this function.
    val navController = rememberNavController()
    // The sheet starts hidden; with skipHalfExpanded false the sheet may also rest half expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false,
    )
    // A new ClubsLandingContent is built on each recomposition; the start route must match the one
    // it registers.
    BottomSheetNavHost(
        navController,
        "clubs/clubs_landing_page",
        sheetState = sheetState,
        builder = ClubsLandingContent(
            state = state,
            onBackClick = onBackClick,
            onOfferClick = onOfferClick,
            onSortChipClick = sortChipClicked,
            onReactionIconClick = onReactionIconClick,
            onReactionAvatarClick = onReactionAvatarClick,
            onOfferReactionClick = onOfferReactionClick,
            onNavigateWebView = onNavigateWebView,
            onReload = onReload,
            scope = scope,
            sheetState = sheetState,
            onNavigateDeepLink = onNavigateDeepLink,
        )
    )
}
