/*
 * Returns 500 when the given fraction is exactly 1.0, and 0 otherwise.
 */
package app.offer.detail

internal class SlideDurationProvider(
    private val fraction: Float,
) : () -> Int {
    override fun invoke(): Int {
        return if (fraction == 1.0f) 500 else 0
    }
}
