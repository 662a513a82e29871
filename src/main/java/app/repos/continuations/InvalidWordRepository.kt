package app.repos.continuations

import app.celebrations.dao.InvalidWordsDao
import encryption.Cryptor

/**
 * Holds the DAO and the Cryptor that DecryptedWordsFlow uses to read stored words.
 */
class InvalidWordRepository(
        val invalidWordsDao: InvalidWordsDao,
        val encryptionUtils: Cryptor
)
