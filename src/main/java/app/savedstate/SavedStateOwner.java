/*
 * LifecycleOwner that must also return a non-null StateRegistry.
 */
package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface SavedStateOwner extends LifecycleOwner {
    @NotNull
    StateRegistry getSavedStateRegistry();
}
