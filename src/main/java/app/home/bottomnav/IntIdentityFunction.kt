package app.home.bottomnav

/** Returns its argument unchanged as an Int. */
internal object IntIdentityFunction : (Number) -> Int {
    /**
     * Fractions are truncated toward zero, so 2.7 gives 2.
     */
    override fun invoke(value: Number): Int = value.toInt()
}
