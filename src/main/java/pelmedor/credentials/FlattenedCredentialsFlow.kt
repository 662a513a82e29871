/*
 * Adapts a flow of provider-to-credentials maps into a flow of flat credential lists by wrapping
 * each downstream collector in a CredentialMapCollector.
 */
package pelmedor.credentials

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.provider.PelmedorCredentialProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that turns each emitted provider-to-credentials map into a flat list of credentials.
 */
class FlattenedCredentialsFlow(
    private val upstream: Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>
) : Flow<List<PelmedorCredentialProvider>> {
    override suspend fun collect(collector: FlowCollector<List<PelmedorCredentialProvider>>) {
        // Each call to collect starts a new collection of upstream, and every map it emits becomes
        // exactly one list, in the same order.
        upstream.collect(CredentialMapCollector(collector))
    }
}
