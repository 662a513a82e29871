package app.discover.carousel

/**
 * Casts the value to Number and truncates it to Int, so 3.9 gives 3; non-numbers throw.
 */
object ToIntMapper : Function1<Any?, Int> {
    override fun invoke(it: Any?): Int = (it as Number).toInt()
}
