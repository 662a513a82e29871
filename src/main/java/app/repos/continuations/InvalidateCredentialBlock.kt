/*
 * Looks up the stored credential for the current user, provider and provider user. If one is
 * found, it clears its secrets inside a database transaction through DeleteCredentialBlock.
 */
package app.repos.continuations

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

internal class InvalidateCredentialBlock(
    private val repository: PelmedorRepository,
    private val providerId: String,
    private val providerUserId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When userId is null, the block returns without touching the database.
        val userId = repository.userRepository.userId ?: return
        val credential = repository.pelmedorCredentialDao.getCredential(
            userId,
            providerId,
            providerUserId
        )
        credential?.let {
            repository.databaseHelper.withTransaction(
                block = DeleteCredentialBlock(repository, credential)
            )
        }
    }
}
