/*
 * Records a viewable offer impression: each non-null ViewableImpression becomes one
 * "btn:viewable-impression" event through the event tracker, and its impression id is then linked
 * to its URL through the impressions tracker, both supplied by the caller.
 */
package com.rallelio.sdk.internal.offers;

import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.impression.ImpressionsTracker;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.offers.Offers;
import com.rallelio.sdk.offers.ViewableImpression;

public class OffersModule implements Offers {
    private static final String TAG = "Offers";

    private final EventTracker eventTracker;
    private final ImpressionsTracker impressionsTracker;

    public OffersModule(final EventTracker eventTracker, final ImpressionsTracker impressionsTracker) {
        this.eventTracker = eventTracker;
        this.impressionsTracker = impressionsTracker;
    }

    @Override
    public void trackViewableImpression(final ViewableImpression viewableImpression) {
        // A null impression only logs a warning, so no event is sent and no URL is linked.
        if (viewableImpression == null) {
            ButtonLog.warn(TAG, "ViewableImpression cannot be null!");
            return;
        }

        // Properties are passed as alternating key and value strings, so enums are sent by their
        // event value, the rate as text, and source is fixed to "publisher".
        eventTracker.trackEventWithProperties(
                "btn:viewable-impression",
                "url", viewableImpression.getUrl(),
                "offer_id", viewableImpression.getOfferId(),
                "visible_rate_type", viewableImpression.getVisibleRateType().getEventValue(),
                "visible_rate", String.valueOf(viewableImpression.getVisibleRate()),
                "creative_type", viewableImpression.getCreativeType().getEventValue(),
                "impression_id", viewableImpression.getImpressionId().toString(),
                "source", "publisher");

        // Links the same impression id sent in the event to the offer URL.
        impressionsTracker.addImpressionIdToURL(viewableImpression.getUrl(), viewableImpression.getImpressionId());
    }
}
