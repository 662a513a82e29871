/*
 * Writes back, through the DAO insert, a copy of the credential with token and password set to
 * null. All other fields keep their values, and the insert's result is returned.
 */
package app.repos.continuations

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity

internal class DeleteCredentialBlock(
    private val repository: PelmedorRepository,
    private val entity: PelmedorCredentialEntity
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val newCredential = entity.copy(
            providerToken = null,
            providerPassword = null
        )
        return repository.pelmedorCredentialDao.insertCredential(newCredential)
    }
}
