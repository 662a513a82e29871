/*
 * Resolves a stored credential in steps. A null account id or a null request code gives null.
 * Otherwise the code is looked up in the provider DAO, and the found provider's id plus the
 * account id query the repository; a missing provider also gives null.
 */
package app.pelmedor.providerstatus

import repos.PelmedorRepository
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity
import quadatia.PelmeDorRequest

class PelmedorCredentialUseCase(
  private val accountId: String?,
  private val getProviderUseCase: PelmeDorRequest,
  private val pelmeDorRepository: PelmedorRepository
) : PelmedorCredentialProvider {
  override suspend fun getCredential(): PelmedorCredentialEntity? =
    accountId?.let { accountId ->
      getProviderUseCase.code?.let {
        getProviderUseCase.repository.pelmedorProviderDao.getProvider(
          it
        )
      }?.let { pelmeDorRepository.getCredential(it.id, accountId) }
    }

}
