/*
 * Converts a value into its saveable form, given a scope that can test values.
 */
package app.cloud.saver;

import org.jetbrains.annotations.NotNull;

public interface Saver<Original, Saveable> {
    Saveable save(@NotNull SaveScope saveScope, Original original);
}
