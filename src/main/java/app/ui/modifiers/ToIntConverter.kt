/*
 * Converts any Number to Int through toInt, truncating fractional values toward zero.
 */
package app.ui.modifiers

object ToIntConverter: Function1<Number, Int> {
    override fun invoke(p1: Number): Int = p1.toInt()
}
