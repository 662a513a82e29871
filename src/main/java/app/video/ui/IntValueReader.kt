package app.video.ui

/** Returns its [Int] argument unchanged. */
internal object IntValueReader : (Int) -> Int {
    /**
     * Identity: the result always equals the argument, for every Int.
     */
    override fun invoke(p1: Int): Int = p1
}
