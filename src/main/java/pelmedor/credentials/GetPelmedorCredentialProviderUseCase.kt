package pelmedor.credentials

import repos.PelmedorRepository

/**
 * Provides access to pelmedor credentials.
 */
class GetPelmedorCredentialProviderUseCase(
    private val pelmedorRepository: PelmedorRepository,
) {
    /**
     * Returns the flow of credentials flattened per provider, backed by the repository.
     */
    operator fun invoke(): FlattenedCredentialsFlow {
        // A new flow wrapper is built on every invoke; repository observation starts only when it
        // is collected.
        return FlattenedCredentialsFlow(pelmedorRepository.observeCredentialsByProvider())
    }
}
