package app.coroutines2

/** Applies a two-argument transform to a combined pair. */
class CombineLatestPairTransform(private val transform: suspend (Any?, Any?) -> Any?) {
    /**
     * first becomes the first argument and second the second, even when either is null.
     */
    suspend fun invoke(pair: Pair<*, *>): Any? {
        return transform(pair.first, pair.second)
    }
}
