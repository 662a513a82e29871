/*
 * Immutable value holding a submission id and an optional receipt id, with equality and hashing
 * over both fields.
 */
package com.eldatra.galsavex.data.api.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import v.w_2;

@JsonClass(generateAdapter = true)
public final class PelmedorSubmission {
    public final String id;
    public final String receiptId;

    public PelmedorSubmission(String id, String receiptId) {
        this.id = id;
        this.receiptId = receiptId;
    }

    @Override
    public final String toString() {
        return w_2.a("PelmedorSubmission(id=", this.id, ", receiptId=", this.receiptId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelmedorSubmission)) {
            return false;
        }
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        if (!Intrinsics.areEqual(this.id, pelmedorSubmission.id)) {
            return false;
        }
        // receiptId may be null, and areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.receiptId, pelmedorSubmission.receiptId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the id hash plus the receiptId hash, using 0 when receiptId is null;
        // for example, an id hash of 2 with a null receiptId gives 62.
        int hashCode = this.id.hashCode() * 31;
        String receiptId = this.receiptId;
        return hashCode + (receiptId == null ? 0 : receiptId.hashCode());
    }
}
