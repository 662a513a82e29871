/*
 * Stateless settings result with no fields, used through INSTANCE.
 */
package app.location.impl;

import org.jetbrains.annotations.NotNull;

public final class Unresolvable implements DefaultLocationManager.SettingsResult {
    @NotNull
    public static final Unresolvable INSTANCE;

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Unresolvable)) {
            return false;
        }
        // Type alone decides equality, so separately built instances are equal too.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return -193091344;
    }

    @Override
    public @NotNull String toString() {
        return "Unresolvable";
    }

    static {
        INSTANCE = new Unresolvable();
    }
}
