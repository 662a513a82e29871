/*
 * Immutable value type for one boost: id, name, logo URL, rate, tier and an optional category
 * code, marked for Moshi to generate its JSON adapter. The constructor rejects null for every
 * field except categoryCode. equals, hashCode and toString all cover the same six fields in
 * declaration order, so two instances that compare equal also hash alike.
 */
package com.eldatra.data.renmetor.impl.local.entities;

import appenders.StringAppenders;

import builders.StringBuilders;

import com.squareup.moshi.JsonClass;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

@JsonClass(generateAdapter = true)
public final class BoostEntity {

    public final String id;

    public final String name;

    public final String logoUrl;

    /**
     * Held as text as given, not parsed, so equality on rate is string equality.
     */
    public final String rate;

    public final PointBoostTier tier;

    /**
     * The only nullable field. Null means no category, and it is also what the JSON adapter yields
     * when the key is absent or explicitly null.
     */
    public final String categoryCode;

    public BoostEntity(String id, String name, String logoUrl, String rate, PointBoostTier tier, String categoryCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.rate = rate;
        this.tier = tier;
        this.categoryCode = categoryCode;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, logoUrl and rate in that order through HashCodes.combine with factor 31.
        // It then adds the tier's hash and multiplies the sum by 31 before the category code is
        // added, so changing the field order changes every hash.
        int hashCode = (this.tier.hashCode() + HashCodes.combine(this.rate, HashCodes.combine(this.logoUrl, HashCodes.combine(this.name, this.id.hashCode() * 31, 31), 31), 31)) * 31;
        String str = this.categoryCode;
        // A null categoryCode contributes 0, which agrees with equals treating two null codes as
        // equal.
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
        StringBuilder builder = StringBuilders.newBuilder("BoostEntity(id=", str, ", name=", str2, ", logoUrl=");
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
        if (!(obj instanceof BoostEntity)) {
            return false;
        }
        BoostEntity boostEntity = (BoostEntity) obj;
        if (!Intrinsics.areEqual(this.id, boostEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, boostEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, boostEntity.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, boostEntity.rate)) {
            return false;
        }
        // Tier is compared with != rather than areEqual, so two tiers match only when they are the
        // same instance.
        if (this.tier != boostEntity.tier) {
            return false;
        }
        String str = this.categoryCode;
        String str2 = boostEntity.categoryCode;
        // areEqual is null-safe, so two null category codes compare equal and a null never throws
        // here.
        return Intrinsics.areEqual(str, str2);
    }
}
