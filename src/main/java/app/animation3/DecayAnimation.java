/*
 * Float decay spec for flings. It derives position, velocity, duration and target from a
 * FlingCalculator built with the platform scroll friction and the given density. Position and
 * velocity both convert play time to milliseconds and get the fling distance and duration. They
 * then sample the SplineTable curve at the elapsed fraction of that duration.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.animationcore.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

public final class DecayAnimation implements FloatDecayAnimationSpec {
    @NotNull
    public final FlingCalculator decayModel;

    public DecayAnimation(@NotNull Density density) {
        this.decayModel = new FlingCalculator(ScrollDecaySpecs.SCROLL_FRICTION, density);
    }

    @Override
    public final float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        // Integer division truncates to whole milliseconds.
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator.FlingInfo flingInfo = this.decayModel.getFlingInfo(initialVelocity);
        long duration = flingInfo.duration;
        // A zero duration jumps straight to fraction 1, which computeFling maps to the full
        // distance. For example, 150 ms into a 300 ms fling gives 0.5.
        float fraction = duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f;
        // The distance is unsigned, so the sign of the velocity sets the direction before the
        // offset is added to initialValue.
        return Math.signum(flingInfo.initialVelocity) * flingInfo.distance * SplineTable.computeFling(fraction).distanceCoefficient + initialValue;
    }

    @Override
    public final float getAbsVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public final long getDurationNanos(float initialVelocity) {
        // Same duration formula as FlingCalculator.getFlingInfo; it is truncated to whole
        // milliseconds before scaling to nanoseconds.
        return (long) (Math.exp(this.decayModel.getSplineDeceleration(initialVelocity) / (FlingConstants.DECELERATION_RATE - 1.0d)) * 1000.0d) * 1000000;
    }

    @Override
    public final float getTargetValue(float initialValue, float initialVelocity) {
        FlingCalculator calculator = this.decayModel;
        // Mirrors the distance formula in getFlingInfo, signed by the velocity and added to
        // initialValue, so this is the value the fling settles at.
        return (Math.signum(initialVelocity) * ((float) (Math.exp((((double) FlingConstants.DECELERATION_RATE) / (((double) FlingConstants.DECELERATION_RATE) - 1.0d)) * calculator.getSplineDeceleration(initialVelocity)) * ((double) (calculator.decelerationFactor * calculator.scaledDeceleration))))) + initialValue;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        FlingCalculator.FlingInfo flingInfo = this.decayModel.getFlingInfo(initialVelocity);
        long duration = flingInfo.duration;
        SplineTable.FlingResult flingResult = SplineTable.computeFling(duration > 0 ? ((float) playTimeMillis) / ((float) duration) : 1.0f);
        // Velocity is the curve's slope times distance over duration, times 1000 to convert per
        // millisecond to per second; a zero duration gives 0.
        return duration > 0 ? Math.signum(flingInfo.initialVelocity) * flingResult.velocityCoefficient * flingInfo.distance / duration * 1000.0f : 0.0f;
    }
}
