/*
 * A DensityScope that carries a fixed TransitionData and returns that same instance from getData.
 */
package app.animation3;

import org.jetbrains.annotations.NotNull;

public final class LayoutSlot extends DensityScope {
    @NotNull
    public final TransitionData spec;

    public LayoutSlot(@NotNull TransitionData spec) {
        this.spec = spec;
    }

    @Override
    @NotNull
    public final TransitionData getData() {
        return this.spec;
    }
}
