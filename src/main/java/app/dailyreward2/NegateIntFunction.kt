package app.dailyreward2

/**
 * Function1<Number, Integer> implementation that returns the negation of an integer.
 * Used as a lambda for computing negative values.
 */
internal object NegateIntFunction : (Number) -> Int {
    /**
     * Truncates fractional values toward zero before negating; Int.MIN_VALUE negates to itself.
     */
    override fun invoke(value: Number): Int = -value.toInt()
}
