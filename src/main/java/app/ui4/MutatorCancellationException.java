/*
 * Being a CancellationException, it is caught or propagated wherever cancellation is; both values
 * are final and set only in the constructor.
 */
package app.ui4;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

import animation.AnimationState;
import animation.AnimationVector;

/**
 * Cancellation that carries an offset and an animation state.
 */
public final class MutatorCancellationException extends CancellationException {
    public final int offset;
    @NotNull
    public final AnimationState<Float, AnimationVector> animationState;

    public MutatorCancellationException(int offset, @NotNull AnimationState<Float, AnimationVector> animationState) {
        this.offset = offset;
        this.animationState = animationState;
    }
}
