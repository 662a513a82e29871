/*
 * Adapts a plain callback into a function object that runs the callback when invoked.
 */
package app.drarifen

class CallbackWrapper(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
