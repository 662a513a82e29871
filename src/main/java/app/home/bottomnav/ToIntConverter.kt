package app.home.bottomnav

/**
 * Returns a Number argument as an Int, truncating any fraction, e.g. 1080.7 gives 1080. A
 * non-Number argument throws.
 */
object ToIntConverter : (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return (p1 as Number).toInt()
    }

}
