/*
 * An immutable value holding the identifiers sent when a celebration has been seen: the shown and
 * intended celebration slugs and tiers, a receipt id and a user id. The Moshi annotations map the
 * constructor parameters to the JSON key names. equals, hashCode and toString all cover the six
 * fields, so two instances compare by value.
 */
package com.lanlevan.lanlevan.models.celebrations;


import builders.StringBuilderFactory;

import concat.StringBuilderFinisher;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Tells Moshi to use a compiled adapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class CelebrationSeenRequest {

    public final String celebrationId;

    public final String intendedCelebrationId;

    public final String tier;

    public final String intendedTier;

    public final String receiptId;

    public final String userId;

    public CelebrationSeenRequest(@Json(name = "celebrationSlug") String celebrationId, @Json(name = "intendedCelebrationSlug") String intendedCelebrationId, @Json(name = "tierSlug") String tier, @Json(name = "intendedTierSlug") String intendedTier, String receiptId, String userId) {
        Intrinsics.checkNotNullParameter(celebrationId, "celebrationId");
        Intrinsics.checkNotNullParameter(intendedTier, "intendedTier");
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.celebrationId = celebrationId;
        this.intendedCelebrationId = intendedCelebrationId;
        this.tier = tier;
        this.intendedTier = intendedTier;
        this.receiptId = receiptId;
        this.userId = userId;
    }

    /**
     * Returns a new instance built from the given values, with the same null checks as the
     * constructor. The receiver is left unchanged.
     */
    public final CelebrationSeenRequest copy(@Json(name = "celebrationSlug") String celebrationId, @Json(name = "intendedCelebrationSlug") String intendedCelebrationId, @Json(name = "tierSlug") String tier, @Json(name = "intendedTierSlug") String intendedTier, String receiptId, String userId) {
        Intrinsics.checkNotNullParameter(celebrationId, "celebrationId");
        Intrinsics.checkNotNullParameter(intendedTier, "intendedTier");
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new CelebrationSeenRequest(celebrationId, intendedCelebrationId, tier, intendedTier, receiptId, userId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CelebrationSeenRequest)) {
            return false;
        }
        CelebrationSeenRequest other = (CelebrationSeenRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields match each other
        // without throwing.
        return Intrinsics.areEqual(this.celebrationId, other.celebrationId) && Intrinsics.areEqual(this.intendedCelebrationId, other.intendedCelebrationId) && Intrinsics.areEqual(this.tier, other.tier) && Intrinsics.areEqual(this.intendedTier, other.intendedTier) && Intrinsics.areEqual(this.receiptId, other.receiptId) && Intrinsics.areEqual(this.userId, other.userId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the multiplier 31. The nullable
        // intendedCelebrationId and tier add 0 when null, while the four required fields are
        // dereferenced directly. Any change to equals must keep this hash consistent with it.
        int hashCode = this.celebrationId.hashCode() * 31;
        String intendedCelebrationId = this.intendedCelebrationId;
        int tierHash = 0;
        int hashCode2 = (hashCode + (intendedCelebrationId == null ? 0 : intendedCelebrationId.hashCode())) * 31;
        String tier = this.tier;
        if (tier != null) {
            tierHash = tier.hashCode();
        }
        return this.userId.hashCode() + HashCodes.combine(this.receiptId, HashCodes.combine(this.intendedTier, (hashCode2 + tierHash) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String celebrationId = this.celebrationId;
        String intendedCelebrationId = this.intendedCelebrationId;
        String tier = this.tier;
        String intendedTier = this.intendedTier;
        String receiptId = this.receiptId;
        String userId = this.userId;
        StringBuilder builder = StringBuilderFactory.create("CelebrationSeenRequest(celebrationId=", celebrationId, ", intendedCelebrationId=", intendedCelebrationId, ", tier=");
        // StringBuilder prints a null tier or intendedCelebrationId as the text "null".
        builder.append(tier).append(", intendedTier=").append(intendedTier).append(", receiptId=");
        return StringBuilderFinisher.appendAndBuild(builder, receiptId, ", userId=", userId, ")");
    }
}
