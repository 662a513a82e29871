package app.offers6

/** Represents an object link associated with an offer */
sealed interface OfferLink {
    /**
     * @property label A human-readable label for the link.
     * @property url The url to navigate to.
     */
    data class Shop(override val label: String, override val url:String): OfferLink

    /**
     * @property label A human-readable label for the link.
     * @property url The url to navigate to.
     */
    data class Affiliate(override val label: String, override val url:String): OfferLink
    /**
     * Both link kinds expose label and url here, so callers can read them without checking the
     * subtype.
     */
    val label:String
    val url:String
}
