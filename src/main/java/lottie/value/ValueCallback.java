/*
 * Supplies a value for an animated property. The seven-argument getValue packs its frame data into
 * one reused FrameData and passes it to the one-argument getValue. By default that method ignores
 * the data and returns the value given at construction, or null for the no-argument constructor.
 */
package lottie.value;

import androidx.annotation.Nullable;

import sc.r0_2;

public class ValueCallback<T> {
    public final T value;
    public final FrameData<T> tempKeyframe = new FrameData<>();

    public ValueCallback() {
        this.value = null;
    }

    public ValueCallback(r0_2 value) {
        this.value = (T) value;
    }

    @Nullable
    public final T getValue(float startFrame, float endFrame, @Nullable T startValue,
                            @Nullable T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress,
                            float overallProgress) {
        // The same FrameData is refilled on every call, so an override should not keep it past the
        // call.
        tempKeyframe.startFrame = startFrame;
        tempKeyframe.endFrame = endFrame;
        tempKeyframe.startValue = startValue;
        tempKeyframe.endValue = endValue;
        tempKeyframe.linearKeyframeProgress = linearKeyframeProgress;
        tempKeyframe.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        tempKeyframe.overallProgress = overallProgress;
        return getValue(tempKeyframe);
    }

    @Nullable
    public T getValue(FrameData<T> frameInfo) {
        return value;
    }
}
