/*
 * Wraps a single non-null id as a request body; equality, hashing and the text form all come from
 * that id alone, and the constructor throws if id is null.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonClass;

import concat.StringConcat;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VideoAdRequest {
    public final String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdRequest)) {
            return false;
        }
        VideoAdRequest videoAdRequest = (VideoAdRequest) obj;
        return Intrinsics.areEqual(this.id, videoAdRequest.id);
    }

    @Override
    public final int hashCode() {
        // Relies on the constructor having rejected a null id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("VideoAdRequest(id=", this.id, ")");
    }

    public VideoAdRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
