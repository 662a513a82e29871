package app.ralranor.navigation

import navigation.NavigateBuilder

/**
 * Navigation options that pop the back stack to the prices route, using the options in
 * PopUpToExclusiveRalraNor.
 */
internal object NavigateToDosageScreen : Function1<NavigateBuilder, Unit> {
    override fun invoke(navigateBuilder: NavigateBuilder) {
        navigateBuilder.popUpTo(DEST_PRICES.route, PopUpToExclusiveRalraNor)
    }
}
