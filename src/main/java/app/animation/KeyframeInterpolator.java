/*
 * Maps animation progress onto a table of evenly spaced keyframe values, clamping at 0 and 1 and
 * blending between the two keyframes that surround the input.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.handlers.LerpUtil;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override public final float getInterpolation(float input) {
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;

        // Example: five values give a step of 0.25, so input 0.6 gives index 2 and local fraction
        // (0.6 − 0.5) / 0.25 = 0.4; the min keeps index + 1 in range.
        int index = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float step = this.step;
        float value0 = this.values[index];

        return LerpUtil.lerp(
            this.values[index + 1],
            value0,
            (input - index * step) / step,
            value0
        );
    }
}
