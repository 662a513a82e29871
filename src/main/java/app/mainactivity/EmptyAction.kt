/*
 * A callback that does nothing; the companion instance lets all callers share one object.
 */
package app.mainactivity

class EmptyAction : (() -> Unit) {
    companion object {
        val instance = EmptyAction()
    }

    override fun invoke() = Unit
}
