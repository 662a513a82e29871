/*
 * Holds one charge's spark settings: an optional offer spark state, an increment unit, a maximum
 * spark count and a sparks-to-points ratio. NetworkChargeDetailsJsonAdapter reads and writes it.
 * The @Json names map the JSON keys "incrementUnit" and "maxSparks" onto the differently named
 * fields. equals, hashCode and copy treat all four fields as the object's value.
 */
package com.eldatra.sparks.data.impl.network.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import unnamed.HashCodes;

@JsonClass(generateAdapter = true)
public final class NetworkChargeDetails {
    public final int maxSparksApplicable;
    public final int sparksIncrementUnit;
    public final float sparksToPointsRatio;
    /**
     * May be null. The adapter accepts a missing or null "state", and both equals and hashCode
     * handle null.
     */
    public final NetworkOfferSparkState state;

    public NetworkChargeDetails(NetworkOfferSparkState networkOfferSparkState, @Json(name = "incrementUnit") int sparksIncrementUnit, @Json(name = "maxSparks") int maxSparksApplicable, float sparksToPointsRatio) {
        this.state = networkOfferSparkState;
        this.sparksIncrementUnit = sparksIncrementUnit;
        this.maxSparksApplicable = maxSparksApplicable;
        this.sparksToPointsRatio = sparksToPointsRatio;
    }

    @Override
    public final int hashCode() {
        NetworkOfferSparkState networkOfferSparkState = this.state;
        // A null state contributes 0 before the multiply by 31. The ratio goes through
        // Float.hashCode, which keeps the hash consistent with the Float.compare test in equals.
        return Float.hashCode(this.sparksToPointsRatio) + HashCodes.combine(this.maxSparksApplicable, HashCodes.combine(this.sparksIncrementUnit, (networkOfferSparkState == null ? 0 : networkOfferSparkState.hashCode()) * 31, 31), 31);
    }

    /**
     * Builds a fresh instance from all four arguments. Every field must be passed, even one that
     * is unchanged.
     */
    public final NetworkChargeDetails copy(NetworkOfferSparkState networkOfferSparkState, @Json(name = "incrementUnit") int sparksIncrementUnit, @Json(name = "maxSparks") int maxSparksApplicable, float sparksToPointsRatio) {
        return new NetworkChargeDetails(networkOfferSparkState, sparksIncrementUnit, maxSparksApplicable, sparksToPointsRatio);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkChargeDetails)) {
            return false;
        }
        NetworkChargeDetails networkChargeDetails = (NetworkChargeDetails) obj;
        // Float.compare is used instead of == so that two NaN ratios count as equal and 0.0f
        // differs from -0.0f. Intrinsics.areEqual lets two null states match.
        return Intrinsics.areEqual(this.state, networkChargeDetails.state) && this.sparksIncrementUnit == networkChargeDetails.sparksIncrementUnit && this.maxSparksApplicable == networkChargeDetails.maxSparksApplicable && Float.compare(this.sparksToPointsRatio, networkChargeDetails.sparksToPointsRatio) == 0;
    }

    @Override
    public final String toString() {
        NetworkOfferSparkState networkOfferSparkState = this.state;
        int sparksIncrementUnit = this.sparksIncrementUnit;
        int maxSparksApplicable = this.maxSparksApplicable;
        float sparksToPointsRatio = this.sparksToPointsRatio;
        return "NetworkChargeDetails(state=" + networkOfferSparkState + ", sparksIncrementUnit=" + sparksIncrementUnit + ", maxSparksApplicable=" + maxSparksApplicable
                + ", sparksToPointsRatio=" + sparksToPointsRatio + ")";
    }
}
