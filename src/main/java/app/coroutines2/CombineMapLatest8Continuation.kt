/*
 * Passes the array's first five values to the suspending transform.
 */
package app.coroutines2

suspend fun <R> combineMapLatest8Body(
    values: Array<Any?>,
    transform: suspend (Any?, Any?, Any?, Any?, Any?) -> R,
): R = transform(values[0], values[1], values[2], values[3], values[4])
