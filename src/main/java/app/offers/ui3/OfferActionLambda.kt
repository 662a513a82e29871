/*
 * Click handler that publishes the sheet's impression and then passes item to onSelect.
 */
package app.offers.ui3

import app.brandcard.BrandCardData
import impressions.ComposeImpressionEvent

public class OfferActionLambda(
    public val sheet: ComposeImpressionEvent,
    public val onSelect: (BrandCardData) -> Unit,
    public val item: BrandCardData,
) : () -> Unit {
    public override operator fun invoke() {
        sheet.publishComposeImpression()
        onSelect(item)
    }
}
