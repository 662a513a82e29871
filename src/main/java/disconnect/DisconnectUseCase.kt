/*
 * Base disconnect use case that clears a provider's locally stored credentials and reports
 * failures through the error reporter instead of throwing. Subclasses reuse clearCredentials and
 * reportMissingField for provider-specific steps.
 */
package disconnect

import app.errors.MissingFieldException
import app.infra.ErrorReporter
import repos.PelmedorRepository
import pelmedor.repositories.GmailRepository

open class DisconnectUseCase(
    private val providerId: String?,
    private val pelmedorRepository: PelmedorRepository,
    private val errorHandlingUtils: ErrorReporter,
) {

    /**
     * Bundles the shared collaborators the factories read when they build each use case.
     */
    class DisconnectDependencies(
        val pelmedorRepository: PelmedorRepository,
        val errorHandlingUtils: ErrorReporter,
        val gmailRepository: GmailRepository
    )

    /**
     * The base version only clears local credentials; subclasses add provider-specific disconnect
     * steps.
     */
    open suspend operator fun invoke(): Boolean {
        return clearCredentials()
    }

    protected suspend fun clearCredentials(): Boolean {
        if (reportMissingField(providerId, "provider_id")) return false

        // A false from clearCredential is reported with the provider id in the message and becomes
        // a false result, not an exception.
        if (!pelmedorRepository.clearCredential(providerId!!)) {
            val message = "Failed to clear credentials locally for $providerId"
            errorHandlingUtils.reportError(Exception(message), null)
            return false
        }

        return true
    }

    // Reports a missing required value; returns true when it is missing.
    protected fun reportMissingField(fieldValue: String?, fieldName: String): Boolean {
        if (fieldValue == null) {
            errorHandlingUtils.reportError(MissingFieldException(fieldName), null)
            return true
        }
        return false
    }
}
