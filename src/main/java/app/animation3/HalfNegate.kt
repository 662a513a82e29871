/*
 * Negates an Int and halves it with truncating division, so 7 gives -3.
 */
package app.animation3

object HalfNegate : (Int) -> Int {
    override fun invoke(value: Int) = -value / 2
}
