package app.search

internal class ColumnCountProvider(
    private val screenWidth: Int
) : Function0<Int> {
    override fun invoke(): Int {
        // One column per 102 units of width, at least one
        return Math.max(screenWidth / 102, 1)
    }
}
