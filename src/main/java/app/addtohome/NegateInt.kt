/*
 * Negates the value's Int form, so 3.7 truncates to 3 and yields -3.
 */
package app.addtohome

object NegateInt : (Any?) -> Int {
    override fun invoke(p1: Any?): Int = -(p1 as Number).toInt()
}
