/*
 * Immutable carrier that pairs an EdgeDetectionState with the box found, both as absolute edges
 * and as fractions of the frame, plus the content percent and the top and bottom edge flags.
 */
package com.microblink;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * response containing results and states of edge detection
 */
public final class EdgeDetectionResult implements RecognizerResult {

    private final EdgeDetectionState state;

    private final float contentPercent;

    private final boolean foundBottomEdge;

    private final boolean foundTopEdge;

    private final RectF edges;

    private final RectF edgesToPercentage;

    /**
     * Only the state is declared non-null; neither rectangle carries that annotation. The
     * parameters list foundTopEdge before foundBottomEdge, so swapping the two booleans at a call
     * site still compiles.
     */
    public EdgeDetectionResult(@NonNull EdgeDetectionState result,
                               RectF edges,
                               RectF edgesToPercentage,
                               float contentPercent,
                               boolean foundTopEdge,
                               boolean foundBottomEdge) {
        this.state = result;
        this.contentPercent = contentPercent;
        this.foundBottomEdge = foundBottomEdge;
        this.foundTopEdge = foundTopEdge;
        this.edges = edges;
        this.edgesToPercentage = edgesToPercentage;
    }

    public float contentPercent() {
        return contentPercent;
    }

    public RectF edges() {
        return edges;
    }

    public RectF edgesToPercentage() {
        return edgesToPercentage;
    }

    public boolean foundBottomEdge() {
        return foundBottomEdge;
    }

    public boolean foundTopEdge() {
        return foundTopEdge;
    }

    @NonNull
    public EdgeDetectionState state() {
        return state;
    }

    @Override
    public String toString() {
        return "EdgeDetectionResult{" +
                "state=" + state +
                ", contentPercent=" + contentPercent +
                ", foundBottomEdge=" + foundBottomEdge +
                ", foundTopEdge=" + foundTopEdge +
                ", edges=" + edges +
                ", edgesToPercentage=" + edgesToPercentage +
                '}';
    }
}
