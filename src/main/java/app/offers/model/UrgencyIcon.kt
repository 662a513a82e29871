package app.offers.model

/**
 * The icon beside an offer's urgency line: a clock for a time limit, a bolt for a limited quantity.
 * NONE is also what an unknown value from the server becomes.
 */
enum class UrgencyIcon {
    NONE,
    TIME,
    QUANTITY
}
