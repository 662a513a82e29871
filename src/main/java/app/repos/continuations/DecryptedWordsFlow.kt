/*
 * Turns each list of invalid word entries from the upstream flow into a set of decrypted words. It
 * does this by wrapping the downstream collector in a decrypting collector, which converts every
 * emission.
 */
package app.repos.continuations

import app.invalidword.InvalidWordEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored invalid word entries to the set of their decrypted words.
 */
class DecryptedWordsFlow(
    private val upstream: Flow<List<InvalidWordEntry>>,
    private val repository: InvalidWordRepository
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(DecryptingCollector(collector, repository))
    }

    class DecryptingCollector(
        private val downstream: FlowCollector<Set<String>>,
        private val repository: InvalidWordRepository
    ) : FlowCollector<List<InvalidWordEntry>> {
        override suspend fun emit(value: List<InvalidWordEntry>) {
            val decrypted = value.map { repository.encryptionUtils.decryptWrapper(it.invalidWord) }
            // toSet drops duplicates, so two entries that decrypt to the same word give one
            // element. An empty list emits an empty set rather than nothing.
            downstream.emit(decrypted.toSet())
        }
    }
}
