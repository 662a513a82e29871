/*
 * Negates first, then divides by four, truncating toward zero: 7 gives -1.
 */
package app.counter

class NegateDivideByFourLambda : (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return -(p1)/4
    }
    companion object{
        @JvmField
        val instance = NegateDivideByFourLambda()
    }
}
