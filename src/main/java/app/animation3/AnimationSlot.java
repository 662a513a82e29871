/*
 * An ExitTransition that carries a fixed TransitionData and hands the same instance back from a().
 */
package app.animation3;

import androidx.compose.animation.ExitTransition;

import org.jetbrains.annotations.NotNull;

public final class AnimationSlot extends ExitTransition {
    @NotNull
    public final TransitionData spec;

    public AnimationSlot(@NotNull TransitionData spec) {
        this.spec = spec;
    }

    @Override
    @NotNull
    public final TransitionData a() {
        return this.spec;
    }
}
