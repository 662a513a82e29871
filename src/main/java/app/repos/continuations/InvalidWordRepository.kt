package app.repos.continuations

import app.celebrations.dao.InvalidWordsDao
import encryption.Cryptor
import kotlinx.coroutines.flow.Flow

/**
 * Holds the DAO and the Cryptor that DecryptedWordsFlow uses to read stored words.
 */
class InvalidWordRepository(
        val invalidWordsDao: InvalidWordsDao,
        val encryptionUtils: Cryptor
) {
    /** The stored invalid words, decrypted; re-emits when the table changes. */
    val invalidWords: Flow<Set<String>> get() = DecryptedWordsFlow(invalidWordsDao.getAll(), this)
}
