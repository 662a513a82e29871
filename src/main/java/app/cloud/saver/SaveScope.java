/*
 * Check that a saver can call to ask whether a value may be stored.
 */
package app.cloud.saver;

import org.jetbrains.annotations.NotNull;

public interface SaveScope {
    boolean canBeSaved(@NotNull Object value);
}
