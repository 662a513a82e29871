/*
 * Holds only the string id that identifies an offer within an offer search result.
 */
package app.search2

data class OfferResultDetail(
    val id: String,
)
