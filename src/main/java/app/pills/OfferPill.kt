/*
 * Value type for an offer pill: its type and whether it is the default.
 */
package app.pills

data class OfferPill(
    val isDefault: Boolean,
    val type: String
)
