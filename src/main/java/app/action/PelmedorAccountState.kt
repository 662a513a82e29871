package app.action

import connection.ProviderConnectionState
import kotlinx.serialization.Serializable

/** One provider account's connection, as reported in a support ticket; username is null when nothing is connected. */
@Serializable
data class PelmedorAccountState(
    val providerId: String,
    val username: String?,
    val state: ProviderConnectionState,
)
