package cards

/** The size style of a social card's content. */
enum class CardSize {
    SMALL,
    SMALL_PLUS,
    MEDIUM,
    WIDE,
    TALL,
    SWEEPSTAKE,
    /**
     * UNKNOWN is the size for any style the others do not name.
     */
    UNKNOWN,
}
