/*
 * Groups brand cards under one category label for display.
 */
package app.discover.ui

import brandcards.BrandCardData

public data class BrandCategory(
    public val categoryLabel: String,
    public val brands: List<BrandCardData>,
)
