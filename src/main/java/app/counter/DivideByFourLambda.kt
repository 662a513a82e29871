/*
 * Divides its argument by four, truncating toward zero: 7 gives 1, -7 gives -1.
 */
package app.counter

class DivideByFourLambda : (Int) -> Int {
    companion object {
        @JvmField
        val instance = DivideByFourLambda()
    }

    override fun invoke(p1: Int): Int {
        return (p1) / 4
    }
}
