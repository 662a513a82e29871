/*
 * Runs the given suspending block directly and returns once it completes.
 */
package app.merchandise.ui

suspend fun NoLocationPermissionsContinuation(block: suspend () -> Unit) {
    return block()
}
