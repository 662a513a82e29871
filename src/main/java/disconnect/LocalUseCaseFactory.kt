/*
 * Builds the base DisconnectUseCase, which only clears local credentials, for a provider id; the
 * Gmail repository in the dependencies goes unused here.
 */
package disconnect

class LocalUseCaseFactory(
    private val dependencies: DisconnectUseCase.DisconnectDependencies,
) : (String?) -> DisconnectUseCase {
    override fun invoke(providerId: String?): DisconnectUseCase {
        return DisconnectUseCase(
            providerId = providerId,
            pelmedorRepository = dependencies.pelmedorRepository,
            errorHandlingUtils = dependencies.errorHandlingUtils,
        )
    }
}
