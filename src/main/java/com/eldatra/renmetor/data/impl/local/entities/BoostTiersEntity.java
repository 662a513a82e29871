/*
 * Pairs one BoostTier with a list of BoostEntity items as an immutable value that
 * BoostTiersEntityJsonAdapter reads and writes. Equality and hashing use both fields.
 */
package com.eldatra.renmetor.data.impl.local.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import sl.BoostTier;

@JsonClass(generateAdapter = true)
public final class BoostTiersEntity {
    public final BoostTier tier;
    public final List<BoostEntity> boosts;

    public BoostTiersEntity(BoostTier tier, List<BoostEntity> boosts) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
        this.boosts = boosts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoostTiersEntity)) {
            return false;
        }
        BoostTiersEntity boostTiersEntity = (BoostTiersEntity) obj;
        if (this.tier != boostTiersEntity.tier) {
            return false;
        }
        // List equality compares elements one by one in order, so the same boosts in a different
        // order are not equal.
        return Intrinsics.areEqual(this.boosts, boostTiersEntity.boosts);
    }

    @Override
    public final int hashCode() {
        // The hash is the tier's hash times 31 plus the list's hash. List.hashCode depends on
        // element order, so reordered boosts hash differently.
        return this.boosts.hashCode() + (this.tier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        BoostTier boostTier = this.tier;
        List<BoostEntity> list = this.boosts;
        return "BoostTiersEntity(tier=" + boostTier + ", boosts=" + list + ")";
    }
}
