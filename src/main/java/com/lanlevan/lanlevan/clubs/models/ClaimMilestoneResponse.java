/*
 * Holds the five fields of a milestone claim result as an immutable value with equality, hashing,
 * a string form and a copy method. The constructor and copy reject null for the four reference
 * fields, so equals, hashCode and toString never meet a null field. The club id is read from the
 * JSON name loyaltyId, and ClaimMilestoneResponseJsonAdapter uses the same name for reading and
 * writing.
 */
package com.lanlevan.lanlevan.clubs.models;

import textbuild.BuilderEnd;

import textappend.BuilderAppend;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import com.squareup.moshi.Json;
import json.JsonModel;

import unnamed.IntHashes;

@JsonModel(generateAdapter = true)
public final class ClaimMilestoneResponse {
    public final String clubId;
    /**
     * Joda-Time DateTime; it takes part in equality through its own equals.
     */
    public final DateTime pointsAwardedDate;
    public final int pointsAwarded;
    public final String pointReceiptId;
    public final String stageDescription;

    /**
     * Only the club id is renamed for JSON; the other parameters keep their own names as property
     * names.
     */
    public ClaimMilestoneResponse(@Json(name = "loyaltyId") String clubId, DateTime pointsAwardedDate, int pointsAwarded,
            String pointReceiptId, String stageDescription) {
        Intrinsics.checkNotNullParameter(clubId, "clubId");
        Intrinsics.checkNotNullParameter(pointsAwardedDate, "pointsAwardedDate");
        Intrinsics.checkNotNullParameter(pointReceiptId, "pointReceiptId");
        Intrinsics.checkNotNullParameter(stageDescription, "stageDescription");
        this.clubId = clubId;
        this.pointsAwardedDate = pointsAwardedDate;
        this.pointsAwarded = pointsAwarded;
        this.pointReceiptId = pointReceiptId;
        this.stageDescription = stageDescription;
    }

    @Override
    public final int hashCode() {
        // Starts from the club id and the date with multiplier 31, folds in the points and the
        // receipt id through the combine helpers, then adds the stage description hash last. No
        // null checks are needed because the constructor rejects null.
        int i = this.clubId.hashCode() * 31;
        int i1 = (pointsAwardedDate.hashCode() + i) * 31;
        int hash = IntHashes.combine(pointsAwarded, i1, 31);
        int hash1 = hashing.StringHashes.combine(pointReceiptId, hash, 31);
        return stageDescription.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        String clubId = this.clubId;
        DateTime pointsAwardedDate = this.pointsAwardedDate;
        int pointsAwarded = this.pointsAwarded;
        String pointReceiptId = this.pointReceiptId;
        String stageDescription = this.stageDescription;
        // Lists the fields in declaration order inside ClaimMilestoneResponse(...), each preceded
        // by its name.
        StringBuilder builder = new StringBuilder();
        builder.append("ClaimMilestoneResponse(clubId=");
        builder.append(clubId);
        builder.append(", pointsAwardedDate=");
        builder.append(pointsAwardedDate);
        builder.append(", pointsAwarded=");
        BuilderAppend.appendParts(builder, pointsAwarded, ", pointReceiptId=", pointReceiptId, ", stageDescription=");
        return BuilderEnd.appendAndBuild(builder, stageDescription, ")");
    }

    /**
     * Every value must be supplied; null checks run here and again in the constructor.
     */
    public final ClaimMilestoneResponse copy(@Json(name = "loyaltyId") String clubId, DateTime pointsAwardedDate, int pointsAwarded,
            String pointReceiptId, String stageDescription) {
        Intrinsics.checkNotNullParameter(clubId, "clubId");
        Intrinsics.checkNotNullParameter(pointsAwardedDate, "pointsAwardedDate");
        Intrinsics.checkNotNullParameter(pointReceiptId, "pointReceiptId");
        Intrinsics.checkNotNullParameter(stageDescription, "stageDescription");
        return new ClaimMilestoneResponse(clubId, pointsAwardedDate, pointsAwarded, pointReceiptId, stageDescription);
    }

    @Override
    public final boolean equals(Object o1) {
        // Stops at the first field that differs; pointsAwarded is compared as a primitive and the
        // other fields with null-aware equality.
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof ClaimMilestoneResponse)) {
            return false;
        }
        ClaimMilestoneResponse response = (ClaimMilestoneResponse) o1;
        if (!Intrinsics.areEqual(clubId, response.clubId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pointsAwardedDate, response.pointsAwardedDate)) {
            return false;
        }
        if (pointsAwarded != response.pointsAwarded) {
            return false;
        }
        if (!Intrinsics.areEqual(pointReceiptId, response.pointReceiptId)) {
            return false;
        }
        if (!Intrinsics.areEqual(stageDescription, response.stageDescription)) {
            return false;
        }
        return true;
    }
}
