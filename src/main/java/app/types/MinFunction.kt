/*
 * Returns the smaller of two Ints as a singleton two-argument function.
 */
package app.types

object MinFunction : Function2<Int, Int, Int> {
    override fun invoke(p1: Int, p2: Int): Int {
        return minOf(p1, p2)
    }
}
