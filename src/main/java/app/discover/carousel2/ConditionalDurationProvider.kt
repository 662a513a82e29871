/*
 * Gives 500 when fraction is exactly 1f, otherwise 0.
 */
package app.discover.carousel2

class ConditionalDurationProvider(
    private val fraction: Float
) : () -> Int {
    override fun invoke(): Int {
        return if (fraction == 1f) 500 else 0
    }
}
