/*
 * Immutable value holding one model result: a model id, a confidence and its threshold, margin and
 * width percentages, a width range, an optional duration and a detected rectangle. equals and
 * hashCode walk the same nine fields in the same order, so equal objects always hash alike. Floats
 * are compared with Float.compare, the same rule Float.hashCode follows, so NaN equals NaN and
 * 0.0f differs from -0.0f. The JSON adapter builds instances through the constructor only after
 * every required field has been read.
 */
package com.lanlevan.lanlevan.scan.models;

import com.eldatra.core.models.FetchRect;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for auto-snap results; Moshi serializes it through the generated
 * DraraRoMetadataJsonAdapter, so field names here must match the JSON names read there.
 */
@JsonClass(generateAdapter = true)
public final class DraraRoMetadata {
    public final String modelId;
    public final float confidence;
    public final float confidenceThreshold;
    public final float marginPercentage;
    public final float widthPercentage;
    public final float minWidth;
    public final float maxWidth;
    /**
     * Only field allowed to be null: hashCode counts null as 0 and equals compares it with a
     * null-aware check.
     */
    public final Float duration;
    public final FetchRect upscaledDetectedRect;

    /**
     * Stores arguments as given without checks; modelId and upscaledDetectedRect must not be null,
     * because hashCode calls hashCode on both directly.
     */
    public DraraRoMetadata(String modelId, float confidence, float confidenceThreshold, float marginPercentage,
            float widthPercentage, float minWidth, float maxWidth, Float duration, FetchRect upscaledDetectedRect) {
        this.modelId = modelId;
        this.confidence = confidence;
        this.confidenceThreshold = confidenceThreshold;
        this.marginPercentage = marginPercentage;
        this.widthPercentage = widthPercentage;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.duration = duration;
        this.upscaledDetectedRect = upscaledDetectedRect;
    }

    @Override
    public final int hashCode() {
        // Hash is built Horner-style: each step adds the next field's hash to the running value
        // and multiplies by 31. The last field is added without a final multiply, so reordering
        // these lines changes every hash.
        int result = modelId.hashCode() * 31;
        result = (Float.hashCode(confidence) + result) * 31;
        result = (Float.hashCode(confidenceThreshold) + result) * 31;
        result = (Float.hashCode(marginPercentage) + result) * 31;
        result = (Float.hashCode(widthPercentage) + result) * 31;
        result = (Float.hashCode(minWidth) + result) * 31;
        result = (Float.hashCode(maxWidth) + result) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        return upscaledDetectedRect.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraraRoMetadata)) {
            return false;
        }
        DraraRoMetadata metadata = (DraraRoMetadata) o;
        if (!Intrinsics.areEqual(modelId, metadata.modelId)) {
            return false;
        }
        // Float.compare instead of == keeps equals consistent with Float.hashCode: two NaN values
        // compare equal here, and +0.0f and -0.0f do not.
        if (Float.compare(confidence, metadata.confidence) != 0) {
            return false;
        }
        if (Float.compare(confidenceThreshold, metadata.confidenceThreshold) != 0) {
            return false;
        }
        if (Float.compare(marginPercentage, metadata.marginPercentage) != 0) {
            return false;
        }
        if (Float.compare(widthPercentage, metadata.widthPercentage) != 0) {
            return false;
        }
        if (Float.compare(minWidth, metadata.minWidth) != 0) {
            return false;
        }
        if (Float.compare(maxWidth, metadata.maxWidth) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, metadata.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(upscaledDetectedRect, metadata.upscaledDetectedRect)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Output lists all nine fields in declaration order; a null duration prints as "null".
        return "DraraRoMetadata(modelId=" + modelId + ", confidence=" + confidence + ", confidenceThreshold="
                + confidenceThreshold + ", marginPercentage=" + marginPercentage + ", widthPercentage="
                + widthPercentage + ", minWidth=" + minWidth + ", maxWidth=" + maxWidth + ", duration=" + duration
                + ", upscaledDetectedRect=" + upscaledDetectedRect + ")";
    }
}
