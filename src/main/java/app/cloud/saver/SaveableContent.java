/*
 * Contract for composing content under a key with its own saved state, and for dropping the state
 * kept for a key.
 */
package app.cloud.saver;

import app.composition.ComposableLambda;
import app.runtime.Composer;

import org.jetbrains.annotations.NotNull;

public interface SaveableContent {
    void compose(@NotNull Object key, @NotNull ComposableLambda content, Composer composer, int changed);

    void dispose(@NotNull Object key);
}
