/*
 * Reports the longest animation length of a clock in whole milliseconds, but never less than a
 * fallback; the static helper gives one animation's length in nanoseconds, which the instance
 * rounds up.
 */
package animation

import app.compose.q_2
import app.compose.v_2
import b1.f1_2
import b1.o0_2
import b1.p0_2

class DurationClock(
    val animationClock: q_2,
    fallbackDuration: v_2
) : DurationProvider<q_2, Any> {

    val fallbackDuration: () -> Long = fallbackDuration
    
    override fun duration(): Long {
        // E.g. longest animation 300 ms and fallback 500 give 500.
        return maxOf(maxTransitionDuration(), fallbackDuration())
    }
    
    fun maxTransitionDuration(): Long {
        return animationClock.a.a
            .g()
            .maxOfOrNull { eval -> durationOf(eval) }
            ?.let { nanos ->
                // Round nanoseconds up to whole milliseconds
                (nanos + 999_999L) / 1_000_000L
            } ?: 0L
    }
    
    companion object {
        @JvmStatic
        fun <T> durationOf(animationState: p0_2.a_2<T, *>): Long {
            val spec = animationState.e as o0_2<T>
            val loopCount = when (spec.b) {
                f1_2.Reverse -> 2
                else -> 1
            }
            
            val virtualDuration = spec.a.a(animationState.c)
            // E.g. d() of 100 and b() of 200 under Reverse give 100 + 400 = 500 ms, returned as
            // 500,000,000 ns.
            val cycleDurationMs = virtualDuration.d().toLong() +
                (virtualDuration.b() * loopCount)
                
            return cycleDurationMs * 1_000_000L
        }
    }
}
