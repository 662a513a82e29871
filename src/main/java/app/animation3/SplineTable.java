/*
 * Precomputes a 101-point curve of fling distance against time and interpolates it. The static
 * block fills easingTable by solving the curve for each time step. computeFling reads the segment
 * that contains a given time and returns both the distance fraction and the local slope.
 * DecayAnimation scales those two values into position and velocity.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

import app.handlers.LerpUtil;

public final class SplineTable {
    /**
     * easingTable[i] holds the distance fraction reached at time i/100; entry 100 is pinned to 1.
     */
    @NotNull
    public static final float[] easingTable = new float[101];

    // Samples the spline curve by bisection for each of the 100 steps.
    static {
        float[] velocityTable = new float[101];
        // distanceStart is not reset between steps. Since alpha rises with each index, the next
        // root lies above the previous one, so the search keeps its lower bound.
        float distanceStart = 0.0f;
        float velocityStart = 0.0f;
        // Only steps 0 to 99 are solved here; step 100 is set after the loop.
        for (int index = 0; index < 100; index++) {
            float alpha = ((float) index) / 100;
            float distanceEnd = 1.0f;
            float x;
            float oneMinusX;
            float coefficient;
            float cube;
            while (true) {
                // Bisects the curve parameter until the time polynomial is within 1e-5 of alpha.
                // For example, midpoint 0.5 gives about 0.32, so for a smaller alpha the upper
                // bound drops to 0.5.
                x = ((distanceEnd - distanceStart) / 2.0f) + distanceStart;
                oneMinusX = 1.0f - x;
                coefficient = x * 3.0f * oneMinusX;
                cube = x * x * x;
                float estimate = ((x * 0.35000002f) + (oneMinusX * 0.175f)) * coefficient + cube;
                if (Math.abs(estimate - alpha) < 1.0E-5d) {
                    break;
                }
                if (estimate > alpha) {
                    distanceEnd = x;
                    continue;
                }
                distanceStart = x;
            }
            // Evaluates the distance polynomial at the parameter just found, reusing its
            // coefficient and cube.
            easingTable[index] = ((oneMinusX * 0.5f) + x) * coefficient + cube;
            float velocityEnd = 1.0f;
            float y;
            float oneMinusY;
            float velocityCoefficient;
            float velocityCube;
            while (true) {
                y = ((velocityEnd - velocityStart) / 2.0f) + velocityStart;
                oneMinusY = 1.0f - y;
                velocityCoefficient = y * 3.0f * oneMinusY;
                velocityCube = y * y * y;
                float estimate = ((oneMinusY * 0.5f) + y) * velocityCoefficient + velocityCube;
                if (Math.abs(estimate - alpha) < 1.0E-5d) {
                    break;
                }
                if (estimate > alpha) {
                    velocityEnd = y;
                    continue;
                }
                velocityStart = y;
            }
            velocityTable[index] = ((y * 0.35000002f) + (oneMinusY * 0.175f)) * velocityCoefficient + velocityCube;
        }
        velocityTable[100] = 1.0f;
        easingTable[100] = 1.0f;
    }

    @NotNull
    public static FlingResult computeFling(float time) {
        float velocityCoefficient;
        float startTime;
        // Truncates time to a table index; for example, 0.257 gives index 25. Time is expected to
        // be at least 0, since below -0.01 the index turns negative and the table read throws.
        int index = (int) (time * 100.0f);
        // Times of 1 or more clamp to full distance with zero slope.
        if (index < 100) {
            startTime = ((float) index) / 100.0f;
            float[] table = easingTable;
            float startDistance = table[index];
            // Slope of the segment from index to index+1; the denominator is always 0.01.
            velocityCoefficient = (table[index + 1] - startDistance) / ((((float) (index + 1)) / 100.0f) - startTime);
            // Reuses time to hold the distance fraction that LerpUtil derives from the segment
            // start, the slope and the start distance.
            time = LerpUtil.interpolate(time, startTime, velocityCoefficient, startDistance);
        } else {
            time = 1.0f;
            velocityCoefficient = 0.0f;
        }
        return new FlingResult(time, velocityCoefficient);
    }

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
                return false;
            }
            return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        @Override
        public final int hashCode() {
            // Uses the same two fields as equals, so equal results hash alike.
            return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
            builder.append(this.distanceCoefficient);
            builder.append(", velocityCoefficient=");
            // Hands the final float and the closing parenthesis to ResultAdapter's appender, which
            // returns the finished text.
            return ResultAdapter.appendFloatAndChar(builder, this.velocityCoefficient, ')');
        }
    }
}
