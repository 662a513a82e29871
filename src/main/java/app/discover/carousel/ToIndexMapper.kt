package app.discover.carousel

/**
 * Identity on an Int index: it returns its input unchanged.
 */
object ToIndexMapper : Function1<Int, Int> {
    override fun invoke(index: Int): Int = index
}
