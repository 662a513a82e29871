/*
 * Converts a Number to Int, truncating it, then flips its sign.
 */
package app.home.bottomnav

/** Negates its argument. */
internal object NegateIntFunction : (Number) -> Int {
    override fun invoke(value: Number): Int = -value.toInt()
}
