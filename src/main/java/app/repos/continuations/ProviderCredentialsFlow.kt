/*
 * Narrows a stream of provider-to-credentials maps to the entry for one provider id. Each collect
 * starts collecting upstream. The private collector turns every map it receives into exactly one
 * downstream value: the first matching entry as a pair, or null.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProviderCredentialsFlow(
    private val upstream: Flow<Map<PelmedorProvider, List<PelmedorCredentialEntity>>>,
    private val providerId: String,
) : Flow<Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?> {

    override suspend fun collect(
        collector: FlowCollector<Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?>,
    ) {
        upstream.collect(
            collector = ProviderCredentialsCollector(
                collector = collector,
                providerId = providerId,
            ),
        )
    }

    private class ProviderCredentialsCollector(
        private val collector: FlowCollector<Pair<PelmedorProvider, List<PelmedorCredentialEntity>>?>,
        private val providerId: String,
    ) : FlowCollector<Map<PelmedorProvider, List<PelmedorCredentialEntity>>> {

        /**
         * The search follows the map's iteration order, so if two providers share the id, the
         * first one wins; repeated null results are all emitted, with no de-duplication.
         */
        override suspend fun emit(value: Map<PelmedorProvider, List<PelmedorCredentialEntity>>) {
            // Emits null when no provider with the given id is present.
            collector.emit(
                value = value.entries
                    .firstOrNull { (provider, _) ->
                        provider.id == providerId
                    }
                    ?.toPair(),
            )
        }
    }
}
