/*
 * Holder that groups three deferred animations, a transition state, an enter spec (a DensityScope)
 * and an exit transition, all set once in the constructor.
 */
package app.animation3;

import androidx.compose.animation.ExitTransition;

import app.animationcore.MutableState;

public final class TransitionData2 {
    public final MutableState.DeferredAnimation initialSlide;
    public final DensityScope slideSpec;
    public final ExitTransition fadeSpec;
    public final MutableState.DeferredAnimation sizeSpec;
    public final MutableState.DeferredAnimation targetSlide;
    public final MutableState transition;

    /**
     * The parameter order differs from the field order, so callers pass the target slide second
     * and the transition third.
     */
    public TransitionData2(MutableState.DeferredAnimation initialSlide, MutableState.DeferredAnimation targetSlide, MutableState transition, DensityScope slideSpec, ExitTransition fadeSpec, MutableState.DeferredAnimation sizeSpec) {
        this.initialSlide = initialSlide;
        this.targetSlide = targetSlide;
        this.transition = transition;
        this.slideSpec = slideSpec;
        this.fadeSpec = fadeSpec;
        this.sizeSpec = sizeSpec;
    }
}
