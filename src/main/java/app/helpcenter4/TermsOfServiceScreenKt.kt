package app.helpcenter4

import androidx.compose.runtime.Composable
import app.helpcenter.callbacks.BackNavigationRef
import app.analytics.events3.ViewedTermsOfServiceEvent
import rewards.errorview.ErrorComposables

@Composable
fun TermsOfServiceScreen(onExit: BackNavigationRef) {
    // Called on every recomposition, not only on first display.
    ErrorComposables.displayErrorState(ViewedTermsOfServiceEvent.viewedTermsOfService, null)
    // The in_app query parameter stays part of the address loaded for this screen.
    BackScaffold(
        "https://www.rewardsapp.example/terms-of-service/?in_app=true",
        onExit,
        helpTosContent = HelpTosComposables.helpTosContent
    )
}
