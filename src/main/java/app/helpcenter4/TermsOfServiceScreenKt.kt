package app.helpcenter4

import androidx.compose.runtime.Composable
import app.analytics.events3.ViewedTermsOfServiceEvent
import app.ui.compose4.BackScaffold
import rewards.errorview.displayErrorState

/**
 * The help center's terms of service page: the terms in a web view, back with [onExit].
 * (The back reference type BackNavigationRef exists nowhere: () -> Unit; the web view scaffold is the built
 * app.ui.compose4.BackScaffold, its title slot helpAction.)
 */
@Composable
fun TermsOfServiceScreen(onExit: () -> Unit) {
    // Called on every recomposition, not only on first display.
    displayErrorState(ViewedTermsOfServiceEvent.INSTANCE, null)
    // The in_app query parameter stays part of the address loaded for this screen.
    BackScaffold(
        "https://www.rewardsapp.example/terms-of-service/?in_app=true",
        onExit,
        helpAction = HelpTosComposables.helpTosContent
    )
}
