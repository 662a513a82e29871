/*
 * Returns the larger of two Ints as a singleton two-argument function.
 */
package app.types

object MaxFunction : Function2<Int, Int, Int> {
    override fun invoke(p1: Int, p2: Int): Int {
        return maxOf(p1, p2)
    }
}
