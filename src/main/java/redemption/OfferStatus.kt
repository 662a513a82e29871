package redemption

/** OfferStatus of a redemption as the server sends it; values the app does not know parse as UNKNOWN. */
enum class OfferStatus {
    /**
     * This is the only value, so every offer status read is UNKNOWN.
     */
    UNKNOWN
}
