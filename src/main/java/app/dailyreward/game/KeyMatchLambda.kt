package app.dailyreward.game

/** Matches a pair whose first component equals [key]. */
class KeyMatchLambda(
    val key: String,
) : (Pair<*, *>) -> Boolean {
    /**
     * Plain equality, so a null or non-String first component never matches.
     */
    override fun invoke(pair: Pair<*, *>): Boolean = pair.first == key
}
