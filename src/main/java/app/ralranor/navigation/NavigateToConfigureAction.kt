package app.ralranor.navigation

import navigation.NavigateBuilder

/**
 * Navigation options that pop to the drug route while keeping it.
 */
internal object NavigateToConfigureAction : Function1<NavigateBuilder, Unit> {
    override fun invoke(navigateBuilder: NavigateBuilder) {
        navigateBuilder.popUpTo(DEST_DRUG.route, PopUpToNonInclusiveConfigure)
    }
}
