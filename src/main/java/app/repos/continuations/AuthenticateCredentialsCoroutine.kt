/*
 * Calls the repository API's credential authentication endpoint, with the provider id placed in
 * the path.
 */
package app.repos.continuations

class AuthenticateCredentialsCoroutine(
    private val repository: PelmedorRepository,
    private val providerId: String
) {
    suspend fun invoke() =
        repository.api.authenticateCredentials("/pelmedor/partner/credentials/$providerId", "false")
}
