/*
 * Value object for sparks applied and incremental points added. @Json maps these to the JSON keys
 * "sparks" and "points". equals, hashCode and copy all use both ints.
 */
package com.eldatra.sparks.data.impl.network.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.Strings;

@JsonClass(generateAdapter = true)
public final class NetworkOfferSparkState {
    public final int incrementalPointsAdded;
    public final int sparksApplied;

    public NetworkOfferSparkState(@Json(name = "sparks") int sparksApplied, @Json(name = "points") int incrementalPointsAdded) {
        this.sparksApplied = sparksApplied;
        this.incrementalPointsAdded = incrementalPointsAdded;
    }

    @Override
    public final String toString() {
        return Strings.concat("NetworkOfferSparkState(sparksApplied=", this.sparksApplied, ", incrementalPointsAdded=", this.incrementalPointsAdded, ")");
    }

    /**
     * Returns a new instance; both values must be supplied.
     */
    public final NetworkOfferSparkState copy(@Json(name = "sparks") int sparksApplied, @Json(name = "points") int incrementalPointsAdded) {
        return new NetworkOfferSparkState(sparksApplied, incrementalPointsAdded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkOfferSparkState)) {
            return false;
        }
        NetworkOfferSparkState networkOfferSparkState = (NetworkOfferSparkState) obj;
        // Both ints must match exactly.
        return this.sparksApplied == networkOfferSparkState.sparksApplied && this.incrementalPointsAdded == networkOfferSparkState.incrementalPointsAdded;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so sparksApplied 2 with
        // incrementalPointsAdded 5 gives 2 * 31 + 5 = 67.
        return Integer.hashCode(this.incrementalPointsAdded) + (Integer.hashCode(this.sparksApplied) * 31);
    }
}
