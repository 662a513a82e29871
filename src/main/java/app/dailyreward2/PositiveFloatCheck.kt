package app.dailyreward2

/**
 * Returns whether [threshold] is positive.
 */
class PositiveFloatCheck(
    val threshold: Float,
) : () -> Boolean {
    /**
     * Zero and negative values, and NaN, give false.
     */
    override fun invoke(): Boolean =
        threshold > 0f
}
