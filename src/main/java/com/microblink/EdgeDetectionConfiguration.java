/*
 * Immutable, parcelable settings for edge detection, built through Builder. Builder defaults every
 * field: frame frequency 6, content threshold 80, 10 frames with no edges, 2 frames above
 * threshold, blur score 40, and immediate start off. Its setters chain, and build() copies the
 * current values into a new configuration. The Parcel constructor and writeToParcel must keep the
 * same field order and types.
 */
package com.microblink;

import android.os.Parcel;
import android.os.Parcelable;

public final class EdgeDetectionConfiguration implements Parcelable {

    /**
     * How often edge detection runs, in frames.
     */
    private final int frameFrequency;

    /**
     * The minimum percent of the document that needs to be found before it counts as above the threshold
     */
    private final float edgeContentThreshold;

    /**
     * The amount of frames without edges that can be received before the CONSECUTIVE_BELOW_THRESHOLD_LIMIT_REACHED state
     */
    private final int framesWithNoEdgesThreshold;

    /**
     * The amount of consecutive frames above the content threshold before the CONSECUTIVE_ABOVE_THRESHOLD_LIMIT_REACHED state
     */
    private final int framesAboveThresholdLimit;

    /**
     * The blur score a frame has to exceed before edge detection runs on it
     */
    private final int minimumBlurScore;

    /**
     * If the edge detection state should start calculating immediately instead of waiting for the frame frequency
     */
    private final boolean beginEdgesImmediately;

    /**
     * Copies the builder's values as they are now, so later builder changes do not reach this
     * object. No range checks are made, so zero or negative counts pass through unchanged.
     */
    public EdgeDetectionConfiguration(Builder builder) {
        this.frameFrequency = builder.frameFrequency;
        this.edgeContentThreshold = builder.edgeContentThreshold;
        this.framesWithNoEdgesThreshold = builder.framesWithNoEdgesThreshold;
        this.framesAboveThresholdLimit = builder.framesAboveThresholdLimit;
        this.minimumBlurScore = builder.minimumBlurScore;
        this.beginEdgesImmediately = builder.beginEdgesImmediately;
    }

    /**
     * Reads int, float, int, int, int and byte, the same sequence writeToParcel writes; any
     * nonzero byte means true.
     */
    public EdgeDetectionConfiguration(Parcel in) {
        frameFrequency = in.readInt();
        edgeContentThreshold = in.readFloat();
        framesWithNoEdgesThreshold = in.readInt();
        framesAboveThresholdLimit = in.readInt();
        minimumBlurScore = in.readInt();
        beginEdgesImmediately = in.readByte() != 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean beginEdgesImmediately() {
        return beginEdgesImmediately;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float edgeContentThreshold() {
        return edgeContentThreshold;
    }

    public int frameFrequency() {
        return frameFrequency;
    }

    public int framesAboveThresholdLimit() {
        return framesAboveThresholdLimit;
    }

    /**
     * The accessor name says Limit, but it returns the framesWithNoEdgesThreshold field.
     */
    public int framesWithNoEdgesLimit() {
        return framesWithNoEdgesThreshold;
    }

    public int minimumBlurScore() {
        return minimumBlurScore;
    }

    @Override
    public String toString() {
        return "EdgeDetectionConfiguration{" +
                "frameFrequency=" + frameFrequency +
                ", edgeContentThreshold=" + edgeContentThreshold +
                ", framesWithNoEdgesThreshold=" + framesWithNoEdgesThreshold +
                ", framesAboveThresholdLimit=" + framesAboveThresholdLimit +
                ", minimumBlurScore=" + minimumBlurScore +
                ", beginEdgesImmediately=" + beginEdgesImmediately +
                '}';
    }

    /**
     * Any added field must be written here and read in the Parcel constructor at the same
     * position, or every later field is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(frameFrequency);
        dest.writeFloat(edgeContentThreshold);
        dest.writeInt(framesWithNoEdgesThreshold);
        dest.writeInt(framesAboveThresholdLimit);
        dest.writeInt(minimumBlurScore);
        dest.writeByte((byte) (beginEdgesImmediately ? 1 : 0));
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<EdgeDetectionConfiguration> CREATOR = new Creator<EdgeDetectionConfiguration>() {
        @Override
        public EdgeDetectionConfiguration createFromParcel(Parcel in) {
            return new EdgeDetectionConfiguration(in);
        }

        @Override
        public EdgeDetectionConfiguration[] newArray(int size) {
            return new EdgeDetectionConfiguration[size];
        }
    };

    public static final class Builder {

        /**
         * Values used for any setter that is never called. edgeContentThreshold is on a percent
         * scale, so 80 means 80 percent, not 0.8.
         */
        private int frameFrequency = 6;
        private float edgeContentThreshold = 80;
        private int framesWithNoEdgesThreshold = 10;
        private int framesAboveThresholdLimit = 2;
        private int minimumBlurScore = 40;
        private boolean beginEdgesImmediately = false;

        public Builder() {
        }

        public Builder beginEdgesImmediately(boolean beginEdgesImmediately) {
            this.beginEdgesImmediately = beginEdgesImmediately;
            return this;
        }

        /**
         * Each call makes a new configuration from the current values, so one builder can produce
         * several configurations.
         */
        public EdgeDetectionConfiguration build() {
            return new EdgeDetectionConfiguration(this);
        }

        public Builder edgeContentThreshold(float edgeContentThreshold) {
            this.edgeContentThreshold = edgeContentThreshold;
            return this;
        }

        public Builder frameFrequency(int frameFrequency) {
            this.frameFrequency = frameFrequency;
            return this;
        }

        public Builder framesAboveThresholdLimit(int framesAboveThresholdLimit) {
            this.framesAboveThresholdLimit = framesAboveThresholdLimit;
            return this;
        }

        public Builder framesWithNoEdgesThreshold(int framesWithNoEdgesThreshold) {
            this.framesWithNoEdgesThreshold = framesWithNoEdgesThreshold;
            return this;
        }

        public Builder minimumBlurScore(int minimumBlurScore) {
            this.minimumBlurScore = minimumBlurScore;
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "frameFrequency=" + frameFrequency +
                    ", edgeContentThreshold=" + edgeContentThreshold +
                    ", framesWithNoEdgesThreshold=" + framesWithNoEdgesThreshold +
                    ", framesAboveThresholdLimit=" + framesAboveThresholdLimit +
                    ", minimumBlurScore=" + minimumBlurScore +
                    ", beginEdgesImmediately=" + beginEdgesImmediately +
                    '}';
        }
    }
}
