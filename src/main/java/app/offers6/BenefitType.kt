package app.offers6

/** How an offer's points are worked out. */
enum class BenefitType {
    /**
     * Entry order sets each ordinal, so inserting one shifts every later entry.
     */
    FLAT_POINTS,
    POINTS_PER_DOLLAR,
    POINTS_PER_ITEM,
    POINTS_MULTIPLIER,
    UNKNOWN,
}
