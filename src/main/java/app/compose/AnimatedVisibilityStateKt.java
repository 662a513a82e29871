/*
 * Factory that wraps the given Boolean MutableState in a new AnimatedVisibilityState on each call.
 */
package app.compose;

import motion.MutableState;

import org.jetbrains.annotations.NotNull;

public final class AnimatedVisibilityStateKt {
    @NotNull
    public static final AnimatedVisibilityState createAnimatedVisibility(@NotNull MutableState<Boolean> mutableState) {
        String str = mutableState.label;
        return new AnimatedVisibilityState(mutableState);
    }
}
