/*
 * Creates the blocking scan view model through its factory. It passes the provider id unchanged,
 * even when null, and the isGecko flag. It also passes the result of savedStateHandle.c called
 * with ConnectionState.INITIAL and the "key_connection_complete" key, which serves as the
 * disconnection event flow.
 */
package pelmedor.ui

import androidx.lifecycle.SavedStateHandle
import app.error2.ConnectionState
import pelmedor.landing.PelmedorBlockingScanViewModel

class ReconnectFactoryLambda(
	private val providerId: String?,
	private val savedStateHandle: SavedStateHandle,
	private val isGecko: Boolean,
) : (PelmedorBlockingScanViewModel.Factory) -> PelmedorBlockingScanViewModel {
	override fun invoke(factory: PelmedorBlockingScanViewModel.Factory): PelmedorBlockingScanViewModel {
		val disconnectionEventFlow = savedStateHandle.c(ConnectionState.INITIAL, "key_connection_complete")
		return factory.create(
			PelmedorBlockingScanViewModel.Args(
				providerId = providerId,
				disconnectionEventFlow = disconnectionEventFlow,
				isGecko = isGecko,
			),
		)
	}
}
