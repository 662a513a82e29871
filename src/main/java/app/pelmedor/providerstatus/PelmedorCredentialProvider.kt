/*
 * Builds the credential lookup for a provider and account. The generic PelmedorCredentialUseCase
 * is always built, and it is wrapped in GetGmailCredentialUseCase when the id equals the Gmail
 * provider id. The two lambdas only defer construction, so every create call builds new instances.
 * A null provider id never matches Gmail and yields the plain lookup.
 */
package app.pelmedor.providerstatus

import app.pelmedor.gmail.GmailProvider
import repos.PelmedorRepository
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import pelmedor.repositories.GmailRepository
import quadatia.PelmeDorRequest

interface PelmedorCredentialProvider {
  suspend fun getCredential(): PelmedorCredentialEntity?
  class Factory(
    val pelmeDorRepository: PelmedorRepository,
    val gmailRepository: GmailRepository,
    val getProviderUseCaseFactory: PelmeDorRequest.Factory
  ) {
    // Null ids pass unchanged into the request factory and the generic use case.
    fun create(providerId: String?, accountId: String?): PelmedorCredentialProvider =
      this.let {
        val getGmailCredentialUseCase = { getCredentialUseCase: PelmedorCredentialUseCase ->
          GetGmailCredentialUseCase(
            gmailRepository,
            it.pelmeDorRepository,
            getCredentialUseCase
          )
        }
        val getPelmedorCredentialUseCase = { id: String?, account: String? ->
          PelmedorCredentialUseCase(
            account,
            it.getProviderUseCaseFactory.create(id),
            it.pelmeDorRepository
          )
        }
        // The Gmail provider wraps the generic credential lookup
        getPelmedorCredentialUseCase(providerId, accountId)
          .let { if (GmailProvider.PROVIDER_ID == providerId) getGmailCredentialUseCase(it) else it }
      }
  }
}
