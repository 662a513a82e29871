/*
 * Turns each map of provider to stored credentials into one flat list of
 * PelmedorCredentialProvider and passes it on to the wrapped collector. Each credential entity
 * becomes one entry that joins its own account and scan fields with the display and enabled fields
 * of its provider.
 */
package pelmedor.credentials

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.provider.PelmedorCredentialProvider
import kotlinx.coroutines.flow.FlowCollector

class CredentialMapCollector<T>(
    private val collector: FlowCollector<List<PelmedorCredentialProvider>>
) : FlowCollector<T> {
    // Flattens each emitted provider-to-credentials map into a list of credentials.
    override suspend fun emit(value: T) {
        // The cast checks only that the value is a Map, since generic types are erased at runtime,
        // so wrong key or value types fail later when the entries are read.
        @Suppress("UNCHECKED_CAST")
        val map = value as Map<PelmedorProvider, List<PelmedorCredentialEntity>>
        // Order follows the map's iteration order and then each provider's list, and a provider
        // with an empty list adds nothing: providers with 2 and 1 credentials give a list of 3.
        collector.emit(map.entries.flatMap { (provider, creds) ->
            creds.map { provider to it }
        }.map { (provider, c) ->
            PelmedorCredentialProvider(
                providerId = c.providerId,
                providerUsername = c.providerUsername,
                type = provider.type,
                providerScanType = provider.scanType,
                name = provider.name,
                logoUrl = provider.logoUrl,
                logoContentDescription = provider.logoContentDescription,
                providerUserId = c.providerUserId,
                providerPassword = c.providerPassword,
                providerAppPassword = c.providerAppPassword,
                lastScanTime = c.lastScanTime,
                failureCount = c.failureCount,
                enabled = provider.enabled,
            )
        })
    }
}
