package app.ralranor.navigation

import navigation.NavigateBuilder

/**
 * Navigation options that pop up to and including the coupons route pattern.
 */
internal object NavigateToRouteInclusive : Function1<NavigateBuilder, Unit> {
    override fun invoke(navigateBuilder: NavigateBuilder) {
        navigateBuilder.popUpTo(DEST_COUPONS.routePattern, PopUpToInclusive)
    }
}
