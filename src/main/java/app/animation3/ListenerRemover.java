/*
 * Disposal handle: when disposed, it drops one key from a snapshot set and from the given cache.
 */
package app.animation3;

import androidx.compose.animation.f_2;

import app.runtime.DisposableResult;
import app.snapshot.SnapshotSet;

public final class ListenerRemover implements DisposableResult {
    public final f_2 cache;
    public final Object key;
    public final SnapshotSet set;

    public ListenerRemover(SnapshotSet set, Object key, f_2 cache) {
        this.set = set;
        this.key = key;
        this.cache = cache;
    }

    @Override
    public final void dispose() {
        // Both removals use the same key, so one dispose call undoes the entry in both places.
        this.set.remove(this.key);
        this.cache.e.remove(this.key);
    }
}
