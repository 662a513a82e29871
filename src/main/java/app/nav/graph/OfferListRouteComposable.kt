package app.nav.graph

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation.MainTabNavigator
import app.offers.ui.OfferListContent
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.NavGraphMainDirections
import offers.OfferSectionNavigationArg

/**
 * The offer list destination (DiscoverRoute.OfferListRoute; written from OffersNavGraph's call): the
 * list of the entry's offer section. Back pops this graph; an offer and its likes open in the app's
 * main graph (the hosting fragment's controller, found from the view) as DiscoverFragment opens them.
 */
class OfferListRouteComposable(val navController: NavController) {
    @Composable
    fun Content(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing bundle or argument falls back to the None section instead of failing.
        val section = backStackEntry.arguments
            ?.let { BundleCompat.getSerializable(it, "offer_section_arg", OfferSectionNavigationArg::class.java) }
            ?: OfferSectionNavigationArg.None
        // Read during composition because the callbacks run later, outside it, and still need the
        // hosting view's controller.
        val view = LocalView.current
        // Back pops this graph through navController, while offer and reaction taps use the view's
        // controller to reach the main graph. The reaction link carries the offer id, the count
        // and true.
        OfferListContent(
            null,
            section,
            navController::navigateUp,
            { offerId ->
                NavigationHelper.navigate(
                    view.findNavController(),
                    NavGraphMainDirections.Actions.offerDetailAction(challengeId = offerId),
                    MainTabNavigator.slideRightOptions,
                )
            },
            { offerId, reactionCount ->
                view.findNavController().navigate(
                    Uri.parse("fetch://reactionListCompose/$offerId/$reactionCount/true"),
                    MainTabNavigator.slideRightOptions,
                )
            },
        )
    }
}
