/*
 * Push handler whose invoke returns at once and does nothing.
 */
package app.main.presenter

class EmptyPushCoroutine {
    suspend fun invoke() {
        // No-op
        return
    }
}
