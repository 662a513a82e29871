package pelmedor.credentials

import app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase

/**
 * Groups the dependencies required for provider-related orchestration.
 *
 * @property credentialProviderUseCase Fetches persisted provider credentials.
 * @property getProviderStatuses Gets provider statuses.
 */
class ProviderDependencies(
    val credentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    val getProviderStatuses: GetPelmedorProviderStatusUseCase,
)
