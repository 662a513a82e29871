/*
 * Runs the wrapped callback, then always reports true to the caller.
 */
package app.compose.text

class ActionCallback(private val callback: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        callback.invoke()
        return true
    }
}
