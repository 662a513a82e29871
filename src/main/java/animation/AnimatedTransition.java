/*
 * Builds a TransitionSetup for one animation from its argument bundle and reports that setup's
 * duration in whole milliseconds. The constructor reads the animation's value, tooling state and
 * velocity once, and duration() then only reads the stored setup.
 */
package animation;

import animationcore.AnimationSpec;
import animationcore.AnimationValue;
import animationcore.AnimationVector;
import animationcore.TransitionSetup;
import animationcore.TwoWayConverter;

import app.compose.AnimatedTransitionArgs;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AnimatedTransition<T, V extends AnimationVector> implements DurationProvider<AnimatedTransitionArgs<T, V>, Object> {

    public final T start;

    @NotNull
    public final TransitionSetup<T, V> transition;

    public AnimatedTransition(@NotNull AnimatedTransitionArgs<T, V> params) {
        // Initial and target values are both taken from the animation object's current value at
        // construction time.
        T initialValue = params.animationObject.getValue();
        T targetValue = params.animationObject.getValue();
        // Unchecked cast: the tooling state's value is assumed to be a T, and because of erasure a
        // mismatch only surfaces where start is later used.
        this.start = (T) params.toolingState.state.getValue();
        AnimationSpec<T> animationSpec = params.animationSpec;
        AnimationValue animationState = params.animationObject;
        TwoWayConverter converter = animationState.typeConverter;
        // velocity vector -> value -> vector, used as the initial velocity
        Object velocity = converter.convertFromVector().invoke(animationState.internalState.velocityVector);
        this.transition = new TransitionSetup<>(animationSpec, converter, initialValue, targetValue, (AnimationVector) converter.convertToVector().invoke(velocity));
    }

    @Override
    public final long duration() {
        // For example 1,500,000 ns gives (1,500,000 + 999,999) / 1,000,000 = 2 ms, while exactly
        // 1,000,000 ns gives 1 ms and 0 ns gives 0 ms.
        long durationNanos = transition.durationNanos;
        List<String> handlingNames = AnimationConstants.handlingNames;
        // nanoseconds rounded up to whole milliseconds
        return (durationNanos + 999999) / 1000000;
    }

}
