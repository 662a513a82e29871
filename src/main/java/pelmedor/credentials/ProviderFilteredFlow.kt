package pelmedor.credentials

import pelmedor.provider.PelmedorCredentialProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that emits a single credential for the requested provider id or null when absent.
 */
internal class ProviderFilteredFlow(
    private val upstream: FlattenedCredentialsFlow,
    private val providerId: String,
) : Flow<PelmedorCredentialProvider?> {
    /**
     * Emits once per upstream list, so a null emission means the provider is absent from that
     * snapshot, not that the flow ended.
     */
    override suspend fun collect(
        collector: FlowCollector<PelmedorCredentialProvider?>
    ) {
        // Each collection starts a fresh upstream collection with its own match collector.
        upstream.collect(
            ProviderMatchCollector(
                collector = collector,
                providerId = providerId
            )
        )
    }
}
