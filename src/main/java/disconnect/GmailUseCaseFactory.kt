/*
 * Builds a DisconnectGmailUseCase for a provider id, taking the Gmail and Pelmedor repositories
 * and the error reporter from one shared DisconnectDependencies.
 */
package disconnect

class GmailUseCaseFactory(
    private val dependencies: DisconnectUseCase.DisconnectDependencies,
) : (String?) -> DisconnectGmailUseCase {
    override fun invoke(providerId: String?): DisconnectGmailUseCase {
        return DisconnectGmailUseCase(
            dependencies.gmailRepository,
            providerId,
            dependencies.pelmedorRepository,
            dependencies.errorHandlingUtils
        )
    }
}
