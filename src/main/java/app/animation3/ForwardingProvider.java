package app.animation3;

import androidx.compose.animation.q_2;
import androidx.compose.ui.g_2;

import org.jetbrains.annotations.NotNull;

import app.animationcore.MutableState;

/**
 * Keeps no state of its own. Both calls go unchanged to the delegate, so results are whatever the
 * delegate returns.
 */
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
    public final g_2 animateEnterExit(@NotNull g_2 modifier, @NotNull DensityScope enter, @NotNull q_2 exit, @NotNull String label) {
        return this.delegate.animateEnterExit(modifier, enter, exit, label);
    }
}
