package pelmedor.scan

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import userapi.UserRepository
import repos.PelmedorRepository
import galsavex.ScanType
import pelmedor.repositories.PelmedorBackgroundScanRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

class InitialConnectionContinuation(
    val useCase: StartInitialScanUseCase,
    private val allowedIds: MutableSet<String>,
) : suspend (Map<String, PelmedorCredentialEntity>) -> Unit {
    override suspend fun invoke(input: Map<String, PelmedorCredentialEntity>) {
        // Iterates over a copied list of the map's values, so the loop never walks the live map.
        val continuation = input.values.toList().iterator()
        while (continuation.hasNext()) {
            val entity = continuation.next()
            val providerId = entity.providerId

            // Only providers with a set state that this user's run has not handled yet are
            // considered (the set is the flat-map lambda's scan bookkeeping, cleared per user).
            if (entity.isPresent && allowedIds.add(providerId)) {
                val result = useCase.isProviderScanningUseCase(providerId)
                // Reports an initial-connection scan only when no scan for this provider is
                // already present, which avoids duplicate reports.
                if (!result) {
                    useCase.pelmedorPrePullRepository.enqueueSingleProviderScan(providerId, ScanType.INITIAL_CONNECTION)
                }
            }
        }
    }

}
class StartInitialScanUseCase(
    val pelmedorPrePullRepository: PelmedorBackgroundScanRepository,
    val isProviderScanningUseCase: IsProviderScanningUseCase,
    val pelmedorRepository: PelmedorRepository,
    val userRepository: UserRepository,
){
    /**
     * For the signed-in user's stored credentials, enqueues one initial-connection scan per
     * provider that is not already scanning; a new user starts the bookkeeping over. Suspends
     * while the user and credential flows run.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        val scannedIds = LinkedHashSet<String>()
        val onCredentials = InitialConnectionContinuation(this, scannedIds)
        userRepository.getUserFlow()
            .transformLatest(StartInitialScanFlatMapLambda(scannedIds, this))
            .collect { onCredentials(it) }
    }
}
