/*
 * Wraps one brand card, its impression states and click event as an accordion entry; either offer
 * preview impression state may be null.
 */
package app.discover.ui

import accordion.AccordionItem
import brandcards.BrandCardData
import brandimpressions.BrandCardImpressionState
import impressions.ComposeImpressionEvent

internal data class BrandCategoryAccordionItem(
    val brandCardData: BrandCardData,
    val brandImpressionState: BrandCardImpressionState,
    val brandClickedEvent: ComposeImpressionEvent,
    val firstOfferPreviewImpressionState: BrandCardImpressionState?,
    val secondOfferPreviewImpressionState: BrandCardImpressionState?,
) : AccordionItem {
    override val type: String
        get() = "BrandCategoryAccordionItem"
    /**
     * Taken once from the card id at construction, so two items for the same card end up with
     * equal keys.
     */
    override val key: String = brandCardData.id
}
