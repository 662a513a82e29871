/*
 * Immutable holder joining three parts of a drawing: completion info, live drawing and
 * pre-drawing. The constructor rejects null for each part. equals, hashCode and toString delegate
 * to the parts' own methods. The static initializer reads the three DEFAULT_INSTANCE fields, so
 * their classes are initialized when this class first loads. The @JsonClass annotation asks
 * Moshi's code generator for an adapter.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkZillionDrawing {
    public final NetworkCompletionInfo completionInfo;
    public final NetworkLiveDrawing liveDrawing;
    public final NetworkPreDrawing preDrawing;

    static {
        // Builds a default drawing once; the instance is not kept.
        new NetworkZillionDrawing(NetworkCompletionInfo.DEFAULT_INSTANCE, NetworkLiveDrawing.DEFAULT_INSTANCE, NetworkPreDrawing.DEFAULT_INSTANCE);
    }

    /**
     * Each checkNotNullParameter throws before any field is assigned, naming the parameter that
     * was null.
     */
    public NetworkZillionDrawing(NetworkCompletionInfo networkCompletionInfo, NetworkLiveDrawing networkLiveDrawing, NetworkPreDrawing networkPreDrawing) {
        Intrinsics.checkNotNullParameter(networkCompletionInfo, "completionInfo");
        Intrinsics.checkNotNullParameter(networkLiveDrawing, "liveDrawing");
        Intrinsics.checkNotNullParameter(networkPreDrawing, "preDrawing");
        this.completionInfo = networkCompletionInfo;
        this.liveDrawing = networkLiveDrawing;
        this.preDrawing = networkPreDrawing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkZillionDrawing)) {
            return false;
        }
        NetworkZillionDrawing networkZillionDrawing = (NetworkZillionDrawing) obj;
        // Equality holds only when all three parts are equal by their own equals.
        return Intrinsics.areEqual(this.completionInfo, networkZillionDrawing.completionInfo) && Intrinsics.areEqual(this.liveDrawing, networkZillionDrawing.liveDrawing) && Intrinsics.areEqual(this.preDrawing, networkZillionDrawing.preDrawing);
    }

    @Override
    public final int hashCode() {
        // Hashes c, l, p of completion info, live drawing and pre-drawing give (c*31 + l)*31 + p;
        // no null branches are needed because the constructor rejects nulls.
        return this.preDrawing.hashCode() + ((this.liveDrawing.hashCode() + (this.completionInfo.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        NetworkCompletionInfo networkCompletionInfo = this.completionInfo;
        NetworkLiveDrawing networkLiveDrawing = this.liveDrawing;
        NetworkPreDrawing networkPreDrawing = this.preDrawing;
        return "NetworkZillionDrawing(completionInfo=" + networkCompletionInfo + ", liveDrawing=" + networkLiveDrawing + ", preDrawing=" + networkPreDrawing + ")";
    }
}
