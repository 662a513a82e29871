/*
 * Wraps a MutableState and a set of keys as a ComposeAnimation of type TRANSITION_ANIMATION,
 * exposing the state through AnimationSource. The constructor stores both references as given, so
 * later changes to that state or set show through this object.
 */
package app.compose;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import motion.MutableState;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AnimatedStateImpl<T> implements ComposeAnimation, AnimationSource<T> {

    @NotNull
    public final MutableState<T> state;

    @NotNull
    public final Set<Object> keys;

    public AnimatedStateImpl(@NotNull MutableState state, @NotNull Set keys) {
        this.state = state;
        this.keys = keys;
    }

    @Override
    @NotNull
    public final MutableState<T> getState() {
        return this.state;
    }

    @Override
    @NotNull
    public final ComposeAnimationType getType() {
        return ComposeAnimationType.TRANSITION_ANIMATION;
    }
}
