package app.coroutines2

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Applies [transform] to every element of [collection] concurrently and returns the results in order.
 */
internal suspend fun <T, R> concurrentMap(
    collection: Iterable<T>,
    transform: suspend (T) -> R,
): List<R> = coroutineScope {
    // All items start at once; one failure cancels the rest and rethrows inside coroutineScope.
    collection.map { item ->
        async { transform(item) }
    }.awaitAll()
}
