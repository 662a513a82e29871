/*
 * Feature flag with a fixed key string; the static instance lets callers share one object instead
 * of creating new ones.
 */
package prompts;

import app.flags8.FeatureFlag;
import org.jetbrains.annotations.NotNull;

public final class FirstScanSemaphoreKey implements FeatureFlag {
    @Override
    @NotNull
    public final String getKey() {
        return "discover_demographics_prompt";
    }

    @NotNull
    public static final FirstScanSemaphoreKey instance = new FirstScanSemaphoreKey();
}
