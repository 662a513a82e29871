/*
 * Runs one of three deferred actions picked by kind. Kind 0 calls an optional callback and kind 1
 * a required one. Any other kind treats the target as a coroutine holder, reads two timing values
 * from it under its lock, and launches a block in its scope with those values and the current e
 * value.
 */
package app.rewards.detail2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredActionRunner(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as (() -> Unit)?)?.invoke()
            }
            // The cast has no null check, so a null target throws here instead of being skipped as
            // in kind 0.
            1 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                val coroutine = target as d7.j_2
                val stopTimeoutValue = (coroutine.e.invoke() as Number).toLong()
                val minEventTime = Ref.LongRef()
                val minEventTime2 = Ref.LongRef()
                // Read the timing values under the lock before starting the work
                synchronized(coroutine.i) {
                    minEventTime.element = stopTimeoutValue - coroutine.r
                    // This is integer division, so a q of 60 gives 16666666, and a q of 0 throws
                    // ArithmeticException.
                    minEventTime2.element = 1000000000L / coroutine.q
                }

                coroutine.a.launch(
                    block = d7.h_2(minEventTime, minEventTime2, coroutine, stopTimeoutValue, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
