package app.ui4;

import org.jetbrains.annotations.NotNull;

/**
 * Shared handle whose cancel does nothing.
 */
public final class NoOpCancellable implements PrefetchState.Handle {
    @NotNull
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    /**
     * Does nothing, so repeated or late calls are harmless.
     */
    @Override
    public final void cancel() {
    }
}
