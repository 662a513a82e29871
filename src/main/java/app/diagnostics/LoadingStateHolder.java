package app.diagnostics;

import androidx.lifecycle.y0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a loading flag with no value until one is set.
 */
public final class LoadingStateHolder {

    @NotNull
    public y0_2<Boolean> loadingState;

    public LoadingStateHolder() {
        this.loadingState = new y0_2<>();
    }
}
