/*
 * Integer midpoint of a non-empty range, rounded toward zero; for example, 1..4 gives 2.
 */
package app.coroutines2

import kotlin.ranges.IntRange

fun IntRange.midpoint(): Int {
    require(!this.isEmpty()) { "Range invalid. Ensure the first value <= last value" }
    return (this.start + this.endInclusive) / 2
}
