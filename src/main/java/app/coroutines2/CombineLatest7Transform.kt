package app.coroutines2

/** Applies a seven-argument transform to the first seven combined values. */
class CombineLatest7Transform(private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
    /**
     * Entries after index 6 are ignored. An array shorter than seven throws
     * IndexOutOfBoundsException before transform runs.
     */
    suspend fun invoke(values: Array<Any?>): Any? {
        return transform(
            values[0], values[1], values[2], values[3],
            values[4], values[5], values[6],
        )
    }
}
