/*
 * Renders the landing offer screen from the arguments of its back-stack entry. It reads five
 * required string arguments and converts them to a flag, two ints and an entry point. It passes
 * these to OfferScreen with the callbacks from NavigationGraphBuilder, plus two handlers it
 * creates for shop-terms and generic-error navigation.
 */
package app.ui.nav

import android.os.Bundle
import animation.AnimatedContentScope
import app.offers.intro.OfferScreen
import composition.Composer
import functions.ComposableFunction4
import navargs.EntryArguments
import navigation.NavBackStackEntry
import navigation.NavController
import offers.EntryPoint

public class SessionScreenContent(
    public final val onClose: kotlin.jvm.functions.Function0<kotlin.Unit>,
    public final val onLoadUrl: kotlin.jvm.functions.Function1<String, kotlin.Unit>,
    public final val onOpenLink: kotlin.jvm.functions.Function1<String, kotlin.Unit>,
    public final val navController: NavController
) : ComposableFunction4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    public override fun invoke(
        `$this$composable`: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        `$dirty`: Int
    ) {
        val arguments: Bundle? = EntryArguments.validateEntry(`$dirty`, `$this$composable`, "\$this\$composable", navBackStackEntry, "navBackStackEntry")
        // Each required argument throws IllegalArgumentException when missing. toBoolean gives
        // true only for "true" in any letter case, so "yes" means no animation.
        val animateString: String = arguments?.getString("arg_nexus_should_animate") ?: throw IllegalArgumentException("Required value was null.")
        val shouldAnimate: Boolean = animateString.toBoolean()
        val sessionId: String = navBackStackEntry.getArguments()?.getString("arg_nexus_session_id") ?: throw IllegalArgumentException("Required value was null.")
        val startPtsString: String = navBackStackEntry.getArguments()?.getString("nexus_start_pts") ?: throw IllegalArgumentException("Required value was null.")
        // toInt throws NumberFormatException on text that is not a whole number, such as "1.5".
        val startPts: Int = startPtsString.toInt()
        val endPtsString: String = navBackStackEntry.getArguments()?.getString("nexus_end_pts") ?: throw IllegalArgumentException("Required value was null.")
        val endPts: Int = endPtsString.toInt()
        val sourceString: String = navBackStackEntry.getArguments()?.getString("arg_nexus_source") ?: throw IllegalArgumentException("Required value was null.")
        // Matching is exact and case-sensitive: "Snap" gives EntryPoint.Snap, while "snap" or any
        // other value falls to Unknown instead of failing.
        val entryPoint: EntryPoint = when (sourceString) {
            "Snap" -> {
                EntryPoint.Snap
            }
            "galsaVex" -> {
                EntryPoint.galsaVex
            }
            else -> {
                EntryPoint.Unknown
            }
        }
        // ExternalLinkHandler goes to shop terms and HelpLinkHandler to the generic-error sheet,
        // and both are built anew on each invocation.
        val onClickHandler: ExternalLinkHandler = ExternalLinkHandler(navController)
        val onMerchantShopTerms: HelpLinkHandler = HelpLinkHandler(navController)
        OfferScreen(shouldAnimate, sessionId, startPts, endPts, entryPoint, onClose, onClickHandler, onLoadUrl, onMerchantShopTerms, onOpenLink, composer, 0)
    }
}
