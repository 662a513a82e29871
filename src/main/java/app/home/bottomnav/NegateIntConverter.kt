/*
 * Returns the negation of a Number argument as an Int, e.g. 1080 gives -1080. A non-Number
 * argument throws.
 */
package app.home.bottomnav

object NegateIntConverter : (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return -(p1 as Number).toInt()
    }

}
