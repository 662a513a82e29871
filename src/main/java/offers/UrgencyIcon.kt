package offers

/** The icon shown beside an offer's urgency text. */
enum class UrgencyIcon {
    /**
     * NONE: no icon beside the urgency text.
     */
    NONE,
    TIME,
    QUANTITY,
    CLOCK,
    BOLT,
}
