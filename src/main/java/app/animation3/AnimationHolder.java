/*
 * Bundles an enter spec (a DensityScope), an exit transition, an observable float offset and a
 * size transform. The size transform starts as an interruptible spec built from
 * SizeAnimationDefaults.FACTORY, and it is the only field that can be reassigned.
 */
package app.animation3;

import androidx.compose.animation.ExitTransition;

import org.jetbrains.annotations.NotNull;

import app.runtime.FloatStates;
import app.runtime.MutableFloatState;

public final class AnimationHolder {
    @NotNull
    public final DensityScope initialData;
    @NotNull
    public final ExitTransition slideAnimation;
    @NotNull
    public final MutableFloatState offsetState;
    public VectorTransitionSpec sizeTransform;

    public AnimationHolder(DensityScope initialData, ExitTransition slideAnimation, float offset, int defaults) {
        VectorTransitionSpecImpl vectorTransitionSpec = new VectorTransitionSpecImpl(true, SizeAnimationDefaults.FACTORY);
        // Bit 4 of defaults marks offset as omitted, so it falls back to 0; for example, defaults
        // 4 with offset 12 stores 0.
        if ((defaults & 4) != 0) {
            offset = 0.0f;
        }
        this.initialData = initialData;
        this.slideAnimation = slideAnimation;
        this.offsetState = FloatStates.mutableFloatStateOf(offset);
        this.sizeTransform = vectorTransitionSpec;
    }
}
