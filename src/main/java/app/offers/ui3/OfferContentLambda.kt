/*
 * Calls content with the offer and position, then publishes the returned event's impression. Its
 * own result is dropped.
 */
package app.offers.ui3

import com.lanlevan.lanlevan.models.Offer
import impressions.ComposeImpressionEvent

public class OfferContentLambda(public val content: Function2<Offer, Int, ComposeImpressionEvent>) : Function2<Offer, Int, Unit> {
    public override operator fun invoke(offer: Offer, position: Int) {
        content(offer, position).publishComposeImpression()
    }
}
