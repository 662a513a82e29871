/*
 * Wraps a clock to report its first child transition's length in whole milliseconds and to flip
 * between two boolean states in the direction fixed at construction.
 */
package animation

import app.compose.c_2
import b1.q1_2

class DirectionalClock(
    val clock: c_2
) : DurationProvider<c_2, c4.a_2> {
    
    /**
     * Read once at construction, so later changes to the clock do not change it.
     */
    val direction: String = if (clock.a.a.a()) "Exit" else "Enter"
    
    override fun duration(): Long {
        // Without such a first child the result is 0.
        val childTransition = clock.a.i.getOrNull(0) as? q1_2<*>
        return childTransition?.let { transition ->
            val durationNanos = (transition.l.value as Number).toLong()
            // Round nanoseconds up to whole milliseconds
            (durationNanos + 999_999L) / 1_000_000L
        } ?: 0L
    }

    fun toggle() {
        clock.a.g(
            0L,
            when (direction) {
                "Enter" -> false to true
                else -> true to false
            }.first,
            when (direction) {
                "Enter" -> false to true
                else -> true to false
            }.second
        )
    }
}
