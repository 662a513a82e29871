/*
 * Wraps one offer as an accordion entry; its key is supplied by the caller.
 */
package app.discover.ui

import accordion.AccordionItem

internal data class OfferCategoryAccordionItem(val offerData: OfferListItemState, override val key: String) : AccordionItem {
    override val type: String
        get() = "OfferCategoryAccordionItem"
}
