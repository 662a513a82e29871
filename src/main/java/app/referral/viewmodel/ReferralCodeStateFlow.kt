/*
 * Turns a stream of submission markers into referral-code screen states. Each marker from upstream
 * is wrapped, together with the view model's current authentication flag, into a
 * ReferralCodeUiState and passed to the downstream collector. Every collect call subscribes to
 * upstream again.
 */
package app.referral.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import referral2.ReferralCodeUiState
import referral2.SingletonMarker

internal class ReferralCodeStateFlow(
    private val upstream: MutableStateFlow<SingletonMarker>,
    val viewModel: ReferralCodeEntryViewModel,
) : Flow<ReferralCodeUiState> {
    override suspend fun collect(collector: FlowCollector<ReferralCodeUiState>) {
        upstream.collect(ReferralCodeStateCollector(collector, viewModel))
    }

    class ReferralCodeStateCollector<T>(
        private val collector: FlowCollector<ReferralCodeUiState>,
        private val viewModel: ReferralCodeEntryViewModel,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Upstream values must be SingletonMarker, and any other type fails here with
            // ClassCastException.
            val marker = value as SingletonMarker

            // The skip button (canSkipAuth) is the inverse of the top bar (isLoggedIn).
            collector.emit(
                ReferralCodeUiState(
                    showTopBar = viewModel.isAuthenticated,
                    showSkipButton = !viewModel.isAuthenticated,
                    referralCodeSubmissionUiState = marker,
                )

            )
        }
    }
}
