/*
 * Gets a Hilt-scoped reconnect view model and the default EventBus, and wraps them with the
 * session data in a DisposableViewModelEffect. It registers that effect under DisposableEffect
 * keyed on Unit, so the key never changes between recompositions.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.social.friends.RetryActionReference
import app.celebrations.ui.ConditionalFlagSetter
import pelmedor.landing.ProviderReconnectViewModel
import pelmedor.nav.ProviderSelectedAction
import org.greenrobot.eventbus.EventBus

@Composable
fun showErrorScreen(
	sessionId: String,
	tag: String?,
	onDismiss: RetryActionReference,
	onDisconnect: ConditionalFlagSetter,
	onError: ProviderSelectedAction,
) {
	val viewModel: ProviderReconnectViewModel = hiltViewModel()
	val eventBus = EventBus.getDefault()
	val parent = DisposableViewModelEffect(viewModel, onDisconnect, sessionId, tag, eventBus)
	DisposableEffect(Unit) {
		parent.invoke(this)
	}
	// Nothing is shown past this point: the screen always fails here.
	throw NullPointerException()
}
