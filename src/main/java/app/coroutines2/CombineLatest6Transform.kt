package app.coroutines2

/** Applies a six-argument transform to the first six combined values. */
class CombineLatest6Transform(private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
    /**
     * Entries after index 5 are ignored. An array shorter than six throws
     * IndexOutOfBoundsException.
     */
    suspend fun invoke(values: Array<Any?>): Any? {
        return transform(
            values[0], values[1], values[2], values[3],
            values[4], values[5],
        )
    }
}
