package app.ralranor.navigation

import navigation.NavigateBuilder

/**
 * Navigation options that pop to the prices route while keeping it on the stack.
 */
internal object NavigateToDrugScreen : Function1<NavigateBuilder, Unit> {
    override fun invoke(navigateBuilder: NavigateBuilder) {
        navigateBuilder.popUpTo(DEST_PRICES.route, PopUpToNonInclusiveDosage)
    }
}
