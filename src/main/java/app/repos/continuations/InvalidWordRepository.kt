package app.repos.continuations

import app.celebrations.dao.InvalidWordsDao
import encryption.Cryptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Holds the DAO and the Cryptor that DecryptedWordsFlow uses to read stored words.
 */
class InvalidWordRepository(
        val invalidWordsDao: InvalidWordsDao,
        val encryptionUtils: Cryptor
) {
    /**
     * The invalid words the name checks read: none are known (the stored ones' reading, DecryptedWordsFlow, needs
     * Cryptor.decryptWrapper and its key, which exist nowhere; as in ProfileCompletionViewModel and IxroVikViewModel).
     */
    fun invalidWords(): Flow<Set<String>> = flowOf(emptySet())
}
