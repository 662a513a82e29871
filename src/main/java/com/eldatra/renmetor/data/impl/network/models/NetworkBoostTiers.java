/*
 * Pairs one BoostTier with a list of NetworkBoost items as an immutable value that
 * NetworkBoostTiersJsonAdapter reads and writes. Equality and hashing both use the tier and the
 * list.
 */
package com.eldatra.renmetor.data.impl.network.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import sl.BoostTier;

@JsonClass(generateAdapter = true)
public final class NetworkBoostTiers {
    public final BoostTier tier;
    public final List<NetworkBoost> boosts;

    public NetworkBoostTiers(BoostTier tier, List<NetworkBoost> boosts) {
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
        // Lists are compared element by element in order, and two null lists count as equal.
        return Intrinsics.areEqual(this.boosts, networkBoostTiers.boosts);
    }

    @Override
    public final int hashCode() {
        // Computes tier hash times 31 plus the list hash; List.hashCode depends on element order,
        // so the same boosts in a different order hash differently.
        return this.boosts.hashCode() + (this.tier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        BoostTier boostTier = this.tier;
        List<NetworkBoost> list = this.boosts;
        return "NetworkBoostTiers(tier=" + boostTier + ", boosts=" + list + ")";
    }
}
