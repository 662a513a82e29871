/*
 * Decrypts every credential list in each emitted provider map through the repository. It then
 * forwards a new map with the same keys downstream.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import kotlinx.coroutines.flow.FlowCollector

internal class CredentialsByProviderCollector(
    private val downstream: FlowCollector<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>,
    private val repository: PelmedorRepository
) : FlowCollector<Map<PelmedorProvider, List<PelmedorCredentialEntity>>> {
    override suspend fun emit(
        value: Map<PelmedorProvider, List<PelmedorCredentialEntity>>
    ) {
        // buildMap keeps the upstream iteration order of providers. Each list is decrypted in
        // turn, and the whole map is finished before the single downstream emit.
        val decrypted = buildMap {
            value.forEach { (provider, credentials) ->
                set(provider, repository.decryptCredentials(credentials.orEmpty()))
            }
        }
        downstream.emit(decrypted)
    }
}
