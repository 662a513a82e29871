/*
 * Settings for a dispatcher: a queue type fixed at construction, plus async and walmartOcr flags
 * that are changed through chained setters. queue() turns the type into a new CameraFrameQueue on
 * each call, either a BitmapQueue or a CameraFrameResultsQueue.
 */
package com.microblink;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

final class DispatcherOptions {

    public static final int BITMAP_QUEUE = 0;

    public static final int CONTINUOUS_FRAME_QUEUE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {BITMAP_QUEUE, CONTINUOUS_FRAME_QUEUE})
    public @interface Type {
    }

    private final int type;

    private boolean async;

    private boolean walmartOcr;

    public DispatcherOptions(@Type int type) {
        this.async = false;
        this.walmartOcr = false;
        this.type = type;
    }

    @NonNull
    public DispatcherOptions async(boolean async) {
        this.async = async;
        return this;
    }

    public boolean async() {
        return async;
    }

    /**
     * Builds a new queue on every call instead of caching one. Any type other than the two
     * constants throws IllegalArgumentException; for example, new DispatcherOptions(2).queue()
     * throws.
     */
    @NonNull
    public CameraFrameQueue<BitmapResult> queue() {
        switch (type) {
            case BITMAP_QUEUE:
                return new BitmapQueue();
            case CONTINUOUS_FRAME_QUEUE:
                return new CameraFrameResultsQueue();
        }
        throw new IllegalArgumentException("Type not recognized");
    }

    @Override
    public String toString() {
        return "DispatcherOptions{" +
                "type=" + type +
                ", async=" + async +
                ", walmartOcr=" + walmartOcr +
                '}';
    }

    public int type() {
        return type;
    }

    public DispatcherOptions walmartOcr(boolean walmartOcr) {
        this.walmartOcr = walmartOcr;
        return this;
    }

    public boolean walmartOcr() {
        return walmartOcr;
    }
}
