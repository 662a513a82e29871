package app.coroutines2

/**
 * Calls the suspending [transform] with the three values held by [values].
 */
suspend fun <T1, T2, T3, R> combineMapLatest4Body(
    values: Triple<T1, T2, T3>,
    transform: suspend (T1, T2, T3) -> R,
): R {
    // The values are passed in Triple order: first, second, third.
    return transform(
        values.first,
        values.second,
        values.third,
    )
}
