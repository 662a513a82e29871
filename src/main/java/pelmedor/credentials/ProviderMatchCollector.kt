package pelmedor.credentials

import pelmedor.provider.PelmedorCredentialProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first credential of each incoming list that matches the provider id, or null.
 */
class ProviderMatchCollector<T>(
    private val collector: FlowCollector<PelmedorCredentialProvider?>,
    private val providerId: String,
) : FlowCollector<T> {
    override suspend fun emit(
        value: T
    ) {
        // Unchecked cast: only lists of PelmedorCredentialProvider may reach this collector.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<PelmedorCredentialProvider>
        // If several credentials share the id, only the first in list order is emitted.
        collector.emit(list.firstOrNull { it.providerId == providerId })
    }
}
