/*
 * UI event that carries a full-screen flag. Events are equal when their flags match, and the hash
 * is 1 for true and 0 for false.
 */
package app.events4;

import org.jetbrains.annotations.NotNull;

public final class FullScreenToggleEvent implements UiEvent {
    public final boolean fullScreen;

    public FullScreenToggleEvent(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenToggleEvent)) {
            return false;
        }
        FullScreenToggleEvent fullScreenToggleEvent = (FullScreenToggleEvent) obj;
        return this.fullScreen == fullScreenToggleEvent.fullScreen;
    }

    @Override
    public final int hashCode() {
        boolean z = this.fullScreen;
        if (z) {
            return 1;
        }
        // This line is reached only when the flag is false, so the result here is 0.
        return z ? 1 : 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "FullScreenToggleEvent(fullScreen=" + this.fullScreen + ")";
    }
}
