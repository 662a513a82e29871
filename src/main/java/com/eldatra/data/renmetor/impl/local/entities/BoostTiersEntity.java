/*
 * Value type pairing one tier with its list of BoostEntity items, marked for Moshi adapter
 * generation. Equality and hashing use both fields, and the list is compared element by element
 * through BoostEntity.equals.
 */
package com.eldatra.data.renmetor.impl.local.entities;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

@JsonClass(generateAdapter = true)
public final class BoostTiersEntity {

    public final PointBoostTier tier;

    /**
     * Not null-checked in the constructor, unlike tier. hashCode calls boosts.hashCode() directly,
     * so it relies on the list being non-null.
     */
    public final List<BoostEntity> boosts;

    public BoostTiersEntity(PointBoostTier tier, List<BoostEntity> boosts) {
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
        if (!Intrinsics.areEqual(this.boosts, boostTiersEntity.boosts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Tier hash times 31 plus the list's hash, which is itself built from each
        // BoostEntity.hashCode in list order.
        return this.boosts.hashCode() + (this.tier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoostTiersEntity(tier=" + this.tier + ", boosts=" + this.boosts + ")";
    }
}
