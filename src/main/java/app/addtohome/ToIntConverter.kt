/*
 * Casts the value to Number and truncates it toward zero, so 2.9 becomes 2.
 */
package app.addtohome

object ToIntConverter : (Any?) -> Int {
    override fun invoke(p1: Any?): Int = (p1 as Number).toInt()
}
