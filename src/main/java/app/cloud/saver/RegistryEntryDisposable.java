/*
 * Disposal callback for one child of SaveableStateHolderImpl. When run, it writes the child's
 * current registry output into the holder's savedStates and then drops the child from the holder's
 * entries map.
 */
package app.cloud.saver;

import java.util.List;
import java.util.Map;

import app.runtime.ActionHandler;

public final class RegistryEntryDisposable implements ActionHandler {
    public final SaveableStateHolderImpl.Entry registryEntry;
    public final SaveableStateHolderImpl stateHolder;
    public final Object key;

    public RegistryEntryDisposable(SaveableStateHolderImpl.Entry registryEntry, SaveableStateHolderImpl stateHolder, Object obj) {
        this.registryEntry = registryEntry;
        this.stateHolder = stateHolder;
        this.key = obj;
    }

    @Override // app.runtime.ActionHandler
    public final void dispose() {
        SaveableStateHolderImpl stateHolderImpl = this.stateHolder;
        Map map = stateHolderImpl.savedStates;
        SaveableStateHolderImpl.Entry entry = this.registryEntry;
        if (entry.saveable) {
            Map<String, List<Object>> registryContents = entry.registry.performSave();
            // An empty save result removes any older saved state for the key instead of storing an
            // empty map.
            if (registryContents.isEmpty()) {
                map.remove(entry.key);
            } else {
                map.put(entry.key, registryContents);
            }
        }
        // Removal uses this.key, the value passed at construction, while saved state is stored
        // under entry.key.
        stateHolderImpl.entries.remove(this.key);
    }
}
