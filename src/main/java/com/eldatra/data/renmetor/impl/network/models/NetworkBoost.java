/*
 * Immutable model of one boost as received over the network, with the same six fields as
 * BoostEntity and Moshi adapter generation enabled. Unlike BoostEntity, the constructor stores its
 * arguments without null checks. For instances built from JSON, the non-null guarantees for id,
 * name, logoUrl, rate and tier come from NetworkBoostJsonAdapter. equals, hashCode and toString
 * all use the six fields.
 */
package com.eldatra.data.renmetor.impl.network.models;

import appenders.StringAppenders;

import builders.StringBuilders;

import com.squareup.moshi.JsonClass;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

@JsonClass(generateAdapter = true)
public final class NetworkBoost {

    public final String id;

    public final String name;

    public final String logoUrl;

    public final String rate;

    public final PointBoostTier tier;

    public final String categoryCode;

    /**
     * Instances built directly need a non-null id and tier, because hashCode dereferences both.
     */
    public NetworkBoost(String id, String name, String logoUrl, String rate, PointBoostTier tier, String categoryCode) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.rate = rate;
        this.tier = tier;
        this.categoryCode = categoryCode;
    }

    @Override
    public final int hashCode() {
        // Same formula as BoostEntity.hashCode, so a NetworkBoost and a BoostEntity with equal
        // fields hash alike, even though equals never matches across the two types.
        int hashCode = (this.tier.hashCode() + HashCodes.combine(this.rate, HashCodes.combine(this.logoUrl, HashCodes.combine(this.name, this.id.hashCode() * 31, 31), 31), 31)) * 31;
        String str = this.categoryCode;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.logoUrl;
        String str4 = this.rate;
        PointBoostTier tier = this.tier;
        String str5 = this.categoryCode;
        StringBuilder builder = StringBuilders.newBuilder("NetworkBoost(id=", str, ", name=", str2, ", logoUrl=");
        StringAppenders.appendAll(builder, str3, ", rate=", str4, ", tier=");
        builder.append(tier);
        builder.append(", categoryCode=");
        builder.append(str5);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkBoost)) {
            return false;
        }
        NetworkBoost networkBoost = (NetworkBoost) obj;
        if (!Intrinsics.areEqual(this.id, networkBoost.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkBoost.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, networkBoost.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, networkBoost.rate)) {
            return false;
        }
        // Tier is compared by reference; the other fields use the null-safe areEqual.
        if (this.tier != networkBoost.tier) {
            return false;
        }
        String str = this.categoryCode;
        String str2 = networkBoost.categoryCode;
        return Intrinsics.areEqual(str, str2);
    }
}
