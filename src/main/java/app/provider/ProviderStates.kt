/*
 * Builds a two-entry map of a provider id and the connection state derived from its optional
 * presence.
 */
package app.provider

import connection.ProviderConnectionState
import app.model.Presence

fun buildProviderState(presence: Presence?, providerId: String): Map<String, Any> = mapOf(
    "provider_id" to providerId,
    "provider_state" to when {
        // Null presence gives NOT_CONNECTED; non-null presence with isPresent false gives
        // DISCONNECTED.
        presence == null -> ProviderConnectionState.NOT_CONNECTED
        presence.isPresent -> ProviderConnectionState.CONNECTED
        else -> ProviderConnectionState.DISCONNECTED
    }
)
