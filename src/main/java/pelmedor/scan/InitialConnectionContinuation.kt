package pelmedor.scan

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import userapi.UserRepository
import repos.PelmedorRepository
import galsavex.ScanType
import pelmedor.repositories.PelmedorBackgroundScanRepository

class InitialConnectionContinuation(
    val useCase: StartInitialScanUseCase,
    private val allowedIds: Set<String>,
) : suspend (Map<String, PelmedorCredentialEntity>) -> Unit {
    override suspend fun invoke(input: Map<String, PelmedorCredentialEntity>) {
        // Iterates over a copied list of the map's values, so the loop never walks the live map.
        val continuation = input.values.toList().iterator()
        while (continuation.hasNext()) {
            val entity = continuation.next()
            val providerId = entity.providerId

            // Only providers with a set state that also appear in the allowed ids are considered;
            // all others are skipped.
            if (entity.isPresent && providerId in allowedIds) {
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
}
