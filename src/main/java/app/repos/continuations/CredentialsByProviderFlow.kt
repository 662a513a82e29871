/*
 * Wraps an upstream flow of provider-to-credential maps so that each emitted map passes through
 * CredentialsByProviderCollector. Decrypted maps reach the caller's collector, and upstream is
 * collected anew on each collect call.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CredentialsByProviderFlow(
    private val upstream: Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>,
    private val repository: PelmedorRepository
) : Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>> {
    override suspend fun collect(
        collector: FlowCollector<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>
    ) {
        upstream.collect(CredentialsByProviderCollector(collector, repository))
    }
}
