/*
 * Immutable submission record with a required id and an optional receiptId, read and written by
 * PelmedorSubmissionJsonAdapter. equals compares both fields with the null-tolerant
 * Intrinsics.areEqual. hashCode treats a null receiptId as 0 but dereferences id, matching the
 * adapter's rule that id is never null.
 */
package com.eldatra.data.galsavex.api.models;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import v.x_2;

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
        return x_2.a("PelmedorSubmission(id=", this.id, ", receiptId=", this.receiptId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelmedorSubmission)) {
            return false;
        }
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) other;
        if (!Intrinsics.areEqual(this.id, pelmedorSubmission.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptId, pelmedorSubmission.receiptId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" hashes to 97 and a null receiptId adds 0, giving 97*31 = 3007.
        int hashCode = this.id.hashCode();
        String str = this.receiptId;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }
}
