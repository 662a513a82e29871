/*
 * Wraps a single list of NetworkPelmedor objects as a value type whose equality, hash and text
 * form all come straight from that list.
 */
package com.eldatra.data.galsavex.impl.network.models.requests;

import com.eldatra.data.galsavex.impl.network.models.NetworkPelmedor;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body carrying the receipts to submit; serialised by SubmitGalsavexRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class SubmitGalsavexRequest {

    public final List<NetworkPelmedor> galsavex;

    /**
     * The list reference is stored as passed, with no copy and no null check, so later changes to
     * the caller's list show up in this object's equals and hashCode.
     */
    public SubmitGalsavexRequest(List<NetworkPelmedor> list) {
        this.galsavex = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitGalsavexRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.galsavex, ((SubmitGalsavexRequest) obj).galsavex);
    }

    @Override
    public final int hashCode() {
        // This follows List.hashCode, so it depends on both the element hashes and their order.
        return this.galsavex.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmitGalsavexRequest(galsavex=" + this.galsavex + ")";
    }
}
