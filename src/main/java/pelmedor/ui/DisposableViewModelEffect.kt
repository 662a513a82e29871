/*
 * Bundles the reconnect view model, disconnect setter, session id, tag and event bus so a
 * DisposableEffect can build its result from them. Each call builds a new ICodecCallbacks from
 * these values and does not use the scope.
 */
package pelmedor.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.celebrations.ui.ConditionalFlagSetter
import pelmedor.landing.ProviderReconnectViewModel
import org.greenrobot.eventbus.EventBus

class DisposableViewModelEffect(
	private val viewModel: ProviderReconnectViewModel,
	private val onDisconnect: ConditionalFlagSetter,
	private val sessionId: String,
	private val tag: String?,
	private val eventBus: EventBus,
) : (DisposableEffectScope) -> DisposableEffectResult {
	override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
		return ICodecCallbacks(viewModel, onDisconnect, sessionId, tag, eventBus)
	}
}
