/*
 * Carries a list of NetworkPelmedor objects as a value type; equals, hashCode and toString all
 * delegate to that list.
 */
package com.eldatra.data.galsavex.impl.network.models.responses;

import com.eldatra.data.galsavex.impl.network.models.NetworkPelmedor;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body listing receipts from the server; parsed by GetGalsavexResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class GetGalsavexResponse {

    public final List<NetworkPelmedor> galsavex;

    /**
     * The passed list reference is kept without copying or a null check, and
     * GetGalsavexResponseJsonAdapter only calls this with a non-null list.
     */
    public GetGalsavexResponse(List<NetworkPelmedor> list) {
        this.galsavex = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetGalsavexResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.galsavex, ((GetGalsavexResponse) obj).galsavex);
    }

    @Override
    public final int hashCode() {
        // This delegates to List.hashCode, so two responses with equal elements in the same order
        // hash alike.
        return this.galsavex.hashCode();
    }

    @Override
    public final String toString() {
        return "GetGalsavexResponse(galsavex=" + this.galsavex + ")";
    }
}
