package app.merchant.card

/** The size of a merchant card's call-to-action button. */
enum class CtaButtonType {
    /**
     * The order of entries sets their ordinals, and any when over this enum must cover both.
     */
    STANDARD,
    LARGE,
}
