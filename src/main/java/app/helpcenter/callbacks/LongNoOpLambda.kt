/*
 * A single shared (Long) -> Unit that discards its argument, reachable through the JvmField
 * instance.
 */
package app.helpcenter.callbacks

class LongNoOpLambda : (Long) -> Unit {
    override fun invoke(it: Long) {
        // intentionally empty
    }

    companion object {
        @JvmField
        val instance = LongNoOpLambda()
    }
}
