/*
 * Holds a single club id as a value object, with equality, hashing and a string form all based on
 * that id; ClaimMilestoneBodyJsonAdapter turns it into JSON with a single clubId property.
 */
package com.lanlevan.lanlevan.clubs.models;

import textjoin.TextJoin;

import kotlin.jvm.internal.Intrinsics;

import json.JsonModel;

@JsonModel(generateAdapter = true)
public final class ClaimMilestoneBody {
    public final String clubId;

    public ClaimMilestoneBody(String clubId) {
        // Rejecting null here lets hashCode call clubId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(clubId, "clubId");
        this.clubId = clubId;
    }

    @Override
    public final String toString() {
        return TextJoin.join("ClaimMilestoneBody(clubId=", clubId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimMilestoneBody)) {
            return false;
        }
        ClaimMilestoneBody body = (ClaimMilestoneBody) o;
        if (!Intrinsics.areEqual(clubId, body.clubId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return clubId.hashCode();
    }
}
