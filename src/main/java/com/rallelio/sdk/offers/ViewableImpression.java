/*
 * Holds the parameters of one viewable impression that is handed to Offers.trackViewableImpression
 * for tracking. Every field is final and set once in the constructor. Each instance also gets its
 * own random UUID, which alone defines its identity.
 */
package com.rallelio.sdk.offers;

import com.rallelio.sdk.impression.CreativeType;
import com.rallelio.sdk.impression.VisibleRateType;

import java.util.UUID;

public class ViewableImpression {

    private final UUID impressionId;
    private final String url;
    private final String offerId;
    private final CreativeType creativeType;
    private final VisibleRateType visibleRateType;
    private final float visibleRate;

    public ViewableImpression(String url, String offerId, CreativeType creativeType,
                              VisibleRateType visibleRateType, float visibleRate) {
        this.impressionId = UUID.randomUUID();
        this.url = url;
        this.offerId = offerId;
        this.creativeType = creativeType;
        this.visibleRateType = visibleRateType;
        this.visibleRate = visibleRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewableImpression that = (ViewableImpression) o;

        // Only the ids are compared, so two impressions built from the same url, offer and rates
        // are still unequal, and a HashSet keeps both.
        return this.impressionId.equals(that.impressionId);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public UUID getImpressionId() {
        return impressionId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getUrl() {
        return url;
    }

    public float getVisibleRate() {
        return visibleRate;
    }

    public VisibleRateType getVisibleRateType() {
        return visibleRateType;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so hashCode agrees with equals.
        return impressionId.hashCode();
    }
}
