package com.rallelio.sdk.personalization;

import com.rallelio.sdk.impression.CreativeType;
import com.rallelio.sdk.impression.VisibleRateType;

/**
 * Connects a user-viewable view to the SDK with the given parameters for tracking
 * when a user views the impression.
 *
 * @deprecated instead use {@link com.rallelio.sdk.offers.ViewableImpression}.
 */
@Deprecated
public class ViewableImpression extends com.rallelio.sdk.offers.ViewableImpression {

    /**
     * Only forwards to the offers constructor, so every instance still receives its own random
     * impression id and id-based equality.
     */
    public ViewableImpression(String url, String offerId, CreativeType creativeType,
                              VisibleRateType visibleRateType, float visibleRate) {
        super(url, offerId, creativeType, visibleRateType, visibleRate);
    }
}
