/*
 * Builds the blocking scan view model through its Hilt factory and renders its state.
 * ReconnectFactoryLambda supplies the creation arguments. State is collected with
 * collectAsStateWithLifecycle, which follows the lifecycle. renderConnectionState receives
 * onComplete and a ReceiptDataHandler that stores the chosen scanning data and then navigates to
 * reconnect.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pelmedor.landing.PelmedorBlockingScanViewModel
import pelmedor.nav.PopBackStackAction
import pelmedor.nav.ProviderSelectedHandler
import app.galsavex.ui.renderConnectionState

@Composable
fun showReconnectScreen(
	providerId: String?,
	isGecko: Boolean,
	savedStateHandle: SavedStateHandle,
	viewModelArg: PelmedorBlockingScanViewModel?,
	onComplete: PopBackStackAction,
	goToReconnect: ProviderSelectedHandler,
) {
	val creationCallback = ReconnectFactoryLambda(providerId, savedStateHandle, isGecko)
	// Hilt runs the creation callback only when it creates a new view model.
	val viewModel: PelmedorBlockingScanViewModel =
		hiltViewModel<PelmedorBlockingScanViewModel, PelmedorBlockingScanViewModel.Factory>(
			creationCallback = creationCallback,
		)
	val state by viewModel.state.collectAsStateWithLifecycle()
	renderConnectionState(state, onComplete, ReceiptDataHandler(viewModel, goToReconnect))
}
