package offerwall

/** The state of an offer-wall item for the user. */
enum class OfferWallItemStatus {
    IN_PROGRESS,
    COMPLETED,
}
