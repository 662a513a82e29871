package clubtabs

/** How a club offer filter matches an offer's categories. */
enum class OfferFilterType {
    EXCLUSIVE,
    INCLUSIVE,
    NONE
}
