/*
 * Turns the view model's mutable authentication state into the screen's ui state by delegation
 * rather than flow operators: collect hands upstream values to a private collector, which forwards
 * a new AuthLandingUiState downstream for each one.
 */
package onboarding2

import app.onboarding.AuthLandingUiState
import app.onboarding.AuthenticationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting this flow collects the source once and wraps each AuthenticationState, in order, with the view
 * model's lazyState.
 */
class UserCredentialsFlow(
    private val flow: Flow<AuthenticationState>,
    private val viewModel: AuthLandingViewModel
) : Flow<AuthLandingUiState> {
    override suspend fun collect(collector: FlowCollector<AuthLandingUiState>) {
        flow.collect(UserCredentialsCollector(collector, viewModel))
    }

    private class UserCredentialsCollector(
        private val collector: FlowCollector<AuthLandingUiState>,
        private val viewModel: AuthLandingViewModel
    ) : FlowCollector<AuthenticationState> {
        override suspend fun emit(value: AuthenticationState) {
            // Each call suspends on the downstream emit. lazyState is computed only once, so every
            // emitted ui state carries the same string and only the authentication state differs
            // between emissions.
            val viewState = AuthLandingUiState(viewModel.lazyState, value)
            collector.emit(viewState)
        }
    }

}
