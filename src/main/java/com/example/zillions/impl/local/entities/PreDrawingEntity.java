/*
 * Immutable Moshi-annotated value holding one non-null video URL string; equality, hashing and
 * text form all come from that string.
 */
package com.example.zillions.impl.local.entities;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PreDrawingEntity {

    // Sample instance with a placeholder value.
    public static final PreDrawingEntity DEFAULT = new PreDrawingEntity("videoUrl");

    public final String videoURL;

    public PreDrawingEntity(String videoURL) {
        // Null is rejected before assignment, so hashCode can call videoURL.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(videoURL, "videoURL");
        this.videoURL = videoURL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreDrawingEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoURL, ((PreDrawingEntity) obj).videoURL)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so entities with equal URLs hash alike, which keeps hashing
        // consistent with equals.
        return this.videoURL.hashCode();
    }

    @Override
    public final String toString() {
        return "PreDrawingEntity(videoURL=" + this.videoURL + ")";
    }
}
