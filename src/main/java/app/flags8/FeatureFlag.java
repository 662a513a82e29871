/*
 * Contract for a feature flag: each implementation supplies a non-null string key.
 */
package app.flags8;

import org.jetbrains.annotations.NotNull;

public interface FeatureFlag {
    @NotNull
    String key();
}
