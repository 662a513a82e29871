/*
 * An AnimatedContentScope whose two methods pass straight through to a wrapped AnimationProvider,
 * adding no state of its own.
 */
package app.animation3;

import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

import app.animationcore.MutableState;

public final class ForwardingProvider implements AnimatedContentScope, AnimationProvider {
    public final AnimationProvider delegate;

    public ForwardingProvider(@NotNull AnimationProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public final MutableState<EnterExitState> getState() {
        return this.delegate.getState();
    }

    @Override
    @NotNull
    public final Modifier animateEnterExit(@NotNull Modifier modifier, @NotNull DensityScope enter, @NotNull ExitTransition exit, @NotNull String label) {
        // The arguments pass through unchanged, so the modifier returned is whatever the delegate
        // builds.
        return this.delegate.animateEnterExit(modifier, enter, exit, label);
    }
}
