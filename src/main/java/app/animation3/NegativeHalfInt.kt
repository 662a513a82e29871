/*
 * Maps 10 to -5 and 5 to -2, because integer division truncates.
 */
package app.animation3

object NegativeHalfInt : (Int) -> Int {
    override fun invoke(value: Int) = -value / 2
}
