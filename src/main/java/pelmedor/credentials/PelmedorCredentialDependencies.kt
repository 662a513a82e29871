package pelmedor.credentials

import repos.PelmedorRepository
import app.selection.SelectionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pelmedor.provider.PelmedorCredentialProvider

/**
 * Collects collaborators needed to evaluate provider credentials for PrePull scans.
 *
 * @property pelmedorScanRepository Source of active scan jobs.
 * @property getPelmedorCredentialProviderUseCase Provides persisted provider credentials.
 * @property pelmedorRepository Pelmedor data repository.
 */
class PelmedorCredentialDependencies(
    val pelmedorScanRepository: SelectionStore,
    val getPelmedorCredentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    val pelmedorRepository: PelmedorRepository,
) {
    /**
     * The credentials eligible for a pre-pull scan (of [providerId] only, when given), again on
     * every change of the running scans or the stored credentials.
     */
    operator fun invoke(providerId: String?): Flow<List<PelmedorCredentialProvider>> =
        combine(pelmedorScanRepository.get(), getPelmedorCredentialProviderUseCase()) { scans, credentials ->
            PrePullCredentialsFilter(this, providerId)(scans, credentials)
        }
}
