/*
 * Submits an email and authentication code for one account through the repository's email API
 * service, called like a function via invoke.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.impl.network.models.requests.PelmedorEmailAuthRequest
import repos.PelmedorRepository

internal class AuthenticateEmail(
  private val repository: PelmedorRepository,
  private val accountId: String,
  private val email: String,
  private val authCode: String
) {
  // Always sent as null in the auth request.
  private val unusedToken: String? = null

  /**
   * The account id is sent as providerId, and showError is the string "false".
   */
  suspend operator fun invoke() =
    repository.pelmedorEmailApiService.authEmail(
      providerId = accountId,
      request =
        PelmedorEmailAuthRequest(email, authCode, unusedToken),
      showError = "false"
    )
}
