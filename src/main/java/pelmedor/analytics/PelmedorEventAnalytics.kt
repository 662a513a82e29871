/*
 * Builds the pelmedor_event analytics event, which reports each provider's id together with a
 * connection state worked out from that provider's credentials. The companion's extension property
 * turns a credential list into that state. A null map gives a null provider_states entry.
 */
package pelmedor.analytics

import analytics2.AnalyticsEvent
import connection.ProviderConnectionState
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity

internal data class PelmedorEventAnalytics(
    val sessionId: String?,
    val credentialsByProvider: Map<PelmedorProvider, List<PelmedorCredentialEntity>>?,
) : AnalyticsEvent(
    name = "pelmedor_event",
    properties =
        mapOf(
            "session_id" to sessionId,
            "provider_states" to credentialsByProvider?.let {
                /**
                 * Each map entry becomes a two-key map, so the list has one element per provider.
                 */
                credentialsByProvider.map { (provider, credentials) ->
                    mapOf(
                        "provider_id" to provider.id,
                        "provider_state" to credentials.connectionState,
                    )
                }
            },
        )
) {
    private companion object {

        private val List<PelmedorCredentialEntity>.connectionState: ProviderConnectionState
            get() = when {
                // The empty check must come first because all returns true on an empty list, which
                // would report CONNECTED. For example, [present, absent] gives DISCONNECTED.
                isEmpty() -> ProviderConnectionState.NOT_CONNECTED
                all { it.isPresent } -> ProviderConnectionState.CONNECTED
                else -> ProviderConnectionState.DISCONNECTED
            }
    }
}
