/*
 * Network model pairing one tier with its list of NetworkBoost items, marked for Moshi adapter
 * generation. The constructor does no null checks. equals and hashCode use both fields, with the
 * list compared element by element through NetworkBoost.equals.
 */
package com.eldatra.data.renmetor.impl.network.models;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

@JsonClass(generateAdapter = true)
public final class NetworkBoostTiers {

    public final PointBoostTier tier;

    /**
     * hashCode calls boosts.hashCode() and tier.hashCode() directly, so both must be non-null for
     * hashing.
     */
    public final List<NetworkBoost> boosts;

    public NetworkBoostTiers(PointBoostTier tier, List<NetworkBoost> boosts) {
        this.tier = tier;
        this.boosts = boosts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkBoostTiers)) {
            return false;
        }
        NetworkBoostTiers networkBoostTiers = (NetworkBoostTiers) obj;
        if (this.tier != networkBoostTiers.tier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boosts, networkBoostTiers.boosts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Tier hash times 31 plus the list hash; the list hash depends on each
        // NetworkBoost.hashCode and on the order of the list.
        return this.boosts.hashCode() + (this.tier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkBoostTiers(tier=" + this.tier + ", boosts=" + this.boosts + ")";
    }
}
