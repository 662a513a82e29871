/*
 * Holds the PelmedorSubmission list from a submit reply as a value type, with equality, hash and
 * text form all delegated to that list.
 */
package com.eldatra.data.galsavex.impl.network.models.responses;

import com.eldatra.data.galsavex.api.models.PelmedorSubmission;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Server reply to a submission, holding one PelmedorSubmission entry per submitted item as the
 * server returns them.
 */
@JsonClass(generateAdapter = true)
public final class SubmitGalsavexResponse {

    public final List<PelmedorSubmission> submissions;

    /**
     * The list is stored by reference with no copy or null check, so the object reflects any later
     * change to the caller's list.
     */
    public SubmitGalsavexResponse(List<PelmedorSubmission> list) {
        this.submissions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitGalsavexResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.submissions, ((SubmitGalsavexResponse) obj).submissions);
    }

    @Override
    public final int hashCode() {
        // List.hashCode makes this depend on element order as well as element values, so reordered
        // submissions generally hash differently.
        return this.submissions.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitGalsavexResponse(submissions=" + this.submissions + ")";
    }
}
