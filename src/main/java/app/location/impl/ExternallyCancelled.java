/*
 * Stateless settings result that marks an external cancellation, used through INSTANCE.
 */
package app.location.impl;

import org.jetbrains.annotations.NotNull;

public final class ExternallyCancelled implements DefaultLocationManager.SettingsResult {
    @NotNull
    public static final ExternallyCancelled INSTANCE;

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ExternallyCancelled)) {
            return false;
        }
        // Any ExternallyCancelled equals any other, since the type holds no state.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals for every instance.
        return -1391032843;
    }

    @Override
    public @NotNull String toString() {
        return "ExternallyCancelled";
    }

    static {
        INSTANCE = new ExternallyCancelled();
    }
}
