/*
 * Builds a support-ticket custom field that records, for each provider, the connection state of
 * its accounts. It syncs providers, reads credentials grouped by provider, and flattens them into
 * one list of account-state entries. It then serializes that list to JSON, falling back to a fixed
 * error text when the list is empty.
 */
package app.pelmedor.state

import app.action.PelmedorAccountState
import connection.ProviderConnectionState as ConnectionState
import repos.PelmedorRepository
import app.support.category.SupportTicketField
import zendesk.support.CustomField
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class PelmedorEmailState(private val pelmedorRepository: PelmedorRepository) {

    private val json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun fetchEmailState(): CustomField {
        pelmedorRepository.syncProviders()
        val groupedProviderCredentials = pelmedorRepository.getCredentialsGroupedByProvider()
        val state = groupedProviderCredentials.map { (provider, credentials) ->
            val entityConnectionState = when {
                // A provider with credentials gives one entry per credential, CONNECTED when
                // present and DISCONNECTED otherwise; a provider with none gives a single
                // NOT_CONNECTED entry with a null username.
                credentials.isNotEmpty() -> credentials.map { entity ->
                    PelmedorAccountState(
                        provider.id,
                        entity.providerUsername,
                        if (entity.isPresent) {
                            ConnectionState.CONNECTED
                        } else {
                            ConnectionState.DISCONNECTED
                        },
                    )
                }
                else -> listOf(PelmedorAccountState(provider.id, null, ConnectionState.NOT_CONNECTED))
            }
            entityConnectionState
        }.flatten()

        // The list is empty only when the grouped map is empty, since every provider adds at least
        // one entry.
        val providerState = if (state.isEmpty()) {
            "error getting the provider value"
        } else {
            json.encodeToString(ListSerializer(PelmedorAccountState.serializer()), state)
        }

        return SupportTicketField.create(
            SupportTicketField.PELMEDOR_EMAIL_STATE,
            providerState,
        )
    }
}
