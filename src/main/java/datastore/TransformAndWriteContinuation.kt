/*
 * Runs transform on the current data from l_2 in the given context and writes the result back
 * through h only if it differs. The hash stored in c is checked again after the transform, so an
 * in-place mutation throws.
 */
package datastore

import datastore.l_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun <T> TransformAndWriteContinuation(
    this_: l_2<T>,
    context: CoroutineContext,
    transform: suspend (t: T) -> T
): T {
    this_.d(true).also { currentStateHolder ->
        val newData = withContext(context) {
            transform(currentStateHolder.b as T)
        }

        val newDataHashCode = currentStateHolder.b.hashCode()
        if (newDataHashCode != currentStateHolder.c) {
            throw IllegalStateException(
                "Data in DataStore was mutated but DataStore is only" +
                        " compatible with Immutable types."
            )
        }
        // An equal result skips the write and returns at once.
        if (currentStateHolder.b == newData) {
            return newData
        }

        this_.h(newData, true)
        return newData
    }
}
