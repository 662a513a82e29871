package pelmedor.credentials

import repos.PelmedorRepository
import app.selection.SelectionStore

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
)
