/*
 * Holds the landing screen's state and callbacks and, when invoked as a composable inside a
 * navigation destination, draws ClubsScreen with them. ClubsLandingContent builds a new instance
 * each time the "clubs/clubs_landing_page" destination composes and invokes it with that
 * destination's scope and back stack entry. Neither of those two is passed on, and onOfferClick is
 * the only callback that gets wrapped. The last ClubsScreen argument comes from
 * ClubsLandingNavHostSingletons rather than from the constructor.
 */
package clubs.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import clubs.signup2.ClubsLandingState
import app.article.ui.ClubsScreen
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingDiscoverAction
import clubsactions.ClubsLandingOfferSortAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingBackAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsLandingOfferReactionAction
import com.lanlevan.lanlevan.clubs.fragments.ClubsReactionListAction
import reload.ReloadAction

class ClubsLandingComposable(
    val state: ClubsLandingState,
    val onBackClick: ClubsLandingBackAction,
    val onNavigateMerch: (String) -> Unit,
    val onOfferClick: (String) -> Unit,
    val onSortChipClick: ClubsLandingOfferSortAction,
    val onReactionIconClick: ClubsLandingDiscoverAction,
    val onReactionAvatarClick: ClubsReactionListAction,
    val onOfferReactionClick: ClubsLandingOfferReactionAction,
    val onNavigateWebView: (String, String) -> Unit,
    val onReload: ReloadAction,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The local copy shadows the property, so the key and the wrapper lambda both use the
        // callback value and do not capture this instance.
        val onOfferClick = onOfferClick
        // Keyed on the callback, the wrapper keeps the same identity across recompositions while
        // the callback is unchanged, even though the enclosing object is rebuilt each time; a
        // different callback produces a new wrapper.
        val rememberedOfferClick = remember(onOfferClick) {
            { offerId: String -> onOfferClick(offerId) }
        }
        // Arguments are positional, so their order must match ClubsScreen's parameter order.
        ClubsScreen(
            state,
            onBackClick,
            onNavigateMerch,
            rememberedOfferClick,
            onSortChipClick,
            onReactionIconClick,
            onReactionAvatarClick,
            onOfferReactionClick,
            onNavigateWebView,
            onReload,
            ClubsLandingNavHostSingletons.screenContent,
        )
    }
}
