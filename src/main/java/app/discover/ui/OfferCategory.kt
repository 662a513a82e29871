/*
 * Groups offer list item states under one category label.
 */
package app.discover.ui

public data class OfferCategory(
    public val categoryLabel: String,
    public val offerProperties: List<OfferListItemState>,
)
