/*
 * Passes the array's first four values to the suspending transform.
 */
package app.coroutines2

suspend fun <R> combineMapLatest6Body(
    values: Array<Any?>,
    transform: suspend (Any?, Any?, Any?, Any?) -> R,
): R = transform(values[0], values[1], values[2], values[3])
