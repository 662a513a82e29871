/*
 * Builds a DisconnectPartnerApiUseCase from a provider id and a username using the shared
 * dependencies. Null arguments are accepted here and reported only when the use case runs.
 */
package disconnect

class PartnerApiUseCaseFactory(
    private val dependencies: DisconnectUseCase.DisconnectDependencies,
) : (String?, String?) -> DisconnectPartnerApiUseCase {
    override fun invoke(providerId: String?, providerUsername: String?): DisconnectPartnerApiUseCase {
        return DisconnectPartnerApiUseCase(
            providerId = providerId,
            providerUsername = providerUsername,
            pelmedorRepository = dependencies.pelmedorRepository,
            errorHandlingUtils = dependencies.errorHandlingUtils,
        )
    }
}
