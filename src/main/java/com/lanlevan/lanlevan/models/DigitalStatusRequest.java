/*
 * Request value pairing a DigitalAccountType and an UpdateType with a userId. The two types are
 * required at construction, while userId may be null. Equality and hashing use all three fields.
 */
package com.lanlevan.lanlevan.models;

import digitalaccount.UpdateType;
import digitalaccount.DigitalAccountType;

import ks.j_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DigitalStatusRequest {

    public final DigitalAccountType digitalAccountType;

    public final UpdateType updateType;

    public final String userId;

    public DigitalStatusRequest(DigitalAccountType digitalAccountType, UpdateType updateType, String userId) {
        Intrinsics.checkNotNullParameter(digitalAccountType, "digitalAccountType");
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        this.digitalAccountType = digitalAccountType;
        this.updateType = updateType;
        // userId is not checked, so a null id is stored as given, and equals and hashCode below
        // both handle it.
        this.userId = userId;
    }

    @Override
    public final String toString() {
        DigitalAccountType digitalAccountType = this.digitalAccountType;
        UpdateType updateType = this.updateType;
        String userId = this.userId;
        StringBuilder builder = new StringBuilder();
        builder.append("DigitalStatusRequest(digitalAccountType=");
        builder.append(digitalAccountType);
        builder.append(", updateType=");
        builder.append(updateType);
        builder.append(", userId=");
        return j_2.a(builder, userId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DigitalStatusRequest) {
            DigitalStatusRequest digitalStatusRequest = (DigitalStatusRequest) other;
            // The two type fields are compared by reference. userId goes through
            // Intrinsics.areEqual, which also treats two nulls as equal.
            return this.digitalAccountType == digitalStatusRequest.digitalAccountType && this.updateType == digitalStatusRequest.updateType && Intrinsics.areEqual(this.userId, digitalStatusRequest.userId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.digitalAccountType.hashCode() * 31;
        // Computes (typeHash * 31 + updateHash) * 31 + idHash, with 0 for a null userId. For
        // example, hashes 1 and 2 with no id give (31 + 2) * 31 = 1023.
        return (this.userId == null ? 0 : this.userId.hashCode()) + ((this.updateType.hashCode() + hashCode) * 31);
    }
}
