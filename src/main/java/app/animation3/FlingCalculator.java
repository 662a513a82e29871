/*
 * Computes fling distance and duration from a release velocity, using friction and a
 * density-scaled deceleration. getSplineDeceleration returns a log-scaled velocity. getFlingInfo
 * and DecayAnimation feed it into exponential formulas built on DECELERATION_RATE. FlingInfo is
 * the value type that carries the velocity, the distance and the duration in milliseconds.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
    /**
     * The friction passed in; multiplied by scaledDeceleration, it gives the effective
     * deceleration.
     */
    public final float decelerationFactor;
    @NotNull
    public final Density density;
    /**
     * Density * 386.0878 * 160 * 0.84; with density 2 this is about 103,780.
     */
    public final float scaledDeceleration;

    public FlingCalculator(float friction, @NotNull Density density) {
        this.decelerationFactor = friction;
        this.density = density;
        float decelerationRate = FlingConstants.DECELERATION_RATE;
        this.scaledDeceleration = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    public final double getSplineDeceleration(float velocity) {
        float[] table = SplineTable.easingTable;
        float scaledFriction = this.decelerationFactor * this.scaledDeceleration;
        // Returns ln(|v| * 0.35 / (friction * scaledDeceleration)). Zero velocity gives negative
        // infinity, so both exponentials later yield a distance and duration of 0.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / scaledFriction);
    }

    @NotNull
    public final FlingInfo getFlingInfo(float velocity) {
        double decelerationRate = (double) FlingConstants.DECELERATION_RATE;
        // With a rate of about 2.358, distance is exp(1.736 * s) times the effective deceleration,
        // and duration is exp(0.736 * s) seconds, truncated to milliseconds.
        return new FlingInfo(velocity, (float) (Math.exp((decelerationRate / (decelerationRate - 1.0d)) * getSplineDeceleration(velocity)) * ((double) (this.decelerationFactor * this.scaledDeceleration))), (long) (Math.exp(getSplineDeceleration(velocity) / (decelerationRate - 1.0d)) * 1000.0d));
    }

    public static final class FlingInfo {
        public final float distance;
        public final long duration;
        public final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==.
            if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
                return false;
            }
            if (Float.compare(this.distance, flingInfo.distance) != 0) {
                return false;
            }
            return this.duration == flingInfo.duration;
        }

        @Override
        public final int hashCode() {
            // Combines the hashes of all three fields that equals compares, so equal infos hash
            // alike.
            return Long.hashCode(this.duration) + FloatHashHelper.mixHash(Float.hashCode(this.initialVelocity) * 31, 31, this.distance);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("FlingInfo(initialVelocity=");
            builder.append(this.initialVelocity);
            builder.append(", distance=");
            builder.append(this.distance);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(')');
            return builder.toString();
        }
    }
}
