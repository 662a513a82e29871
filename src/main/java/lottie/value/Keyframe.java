/*
 * Holds one animation keyframe: start and end values, the frame where it starts and optionally
 * where it ends, and either one interpolator or separate x and y ones. getStartProgress and
 * getEndProgress turn those frames into fractions of the span between the composition's k and l
 * fields, caching results in mutable fields; getEndProgress builds on getStartProgress. A null
 * composition pins progress to 0 and 1.
 */
package lottie.value;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import sc.h_2;

/**
 * Keyframe data class.
 */
public class Keyframe<T> {
    public final h_2 composition;

    public final T startValue;

    public T endValue;
    public final Interpolator interpolator;

    public final float startFrame;
    @Nullable
    public Float endFrame;

    /**
     * Float.MIN_VALUE means not yet computed; the getters fill these on first call.
     */
    public float startProgressCache = Float.MIN_VALUE;
    public float endProgressCache = Float.MIN_VALUE;

    @Nullable
    public PointF cpo1 = null;
    @Nullable
    public PointF cpi1 = null;

    // Sentinel values marking these caches as unset.
    public float cachedStartXFloat = -3.9876458E06F;
    public float cachedStartYFloat = -3.9876458E06F;

    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;
    public int startComposition = 784923401;
    public int endComposition = 784923401;

    /**
     * One interpolator for both axes; the per-axis interpolators stay null.
     */
    public Keyframe(h_2 composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constructor using interpolators for each dimension.
     */
    public Keyframe(h_2 composition, Object startValue, Object endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame) {
        // endFrame is left null here, so with a composition set getEndProgress returns 1; the
        // Object arguments are cast to T unchecked.
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(h_2 composition, T startValue, T endValue,
                    @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe when value does not change over time.
     */
    public Keyframe(T value) {
        // With no composition, getStartProgress returns 0 and getEndProgress 1 whatever the frames
        // below, and isStatic is true.
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Computes (startFrame - k) / (l - k) from the composition once and caches it; for k = 0, l =
     * 100 and startFrame = 25 this gives 0.25.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgressCache == Float.MIN_VALUE) {
            startProgressCache = (startFrame - composition.k)
                    / (composition.l - composition.k);
        }
        return startProgressCache;
    }

    /**
     * Adds the keyframe's own length, as a fraction of l - k, to the start progress; with k = 0, l
     * = 100, startFrame = 25 and endFrame = 75 this gives 0.25 + 0.5 = 0.75, while a null endFrame
     * gives 1.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgressCache == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgressCache = 1f;
            } else {
                float startProgress = getStartProgress();
                float endToStartProgress = (endFrame - startFrame)
                        / (composition.l - composition.k);
                endProgressCache = startProgress + endToStartProgress;
            }
        }
        return endProgressCache;
    }

    /**
     * Whether this keyframe is a static value.
     */
    public final boolean isStatic() {
        // True only when all three interpolators are null, which the single-value constructor
        // always ensures.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Leaves out the per-axis interpolators and the composition.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
