/*
 * Keeps one back-stack entry's presence in a shared list in step with the lifecycle events this
 * observer receives: it is added on start, and also on every event when persistent is set, and
 * removed on stop.
 */
package lifecycle.tasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.snapshot.SnapshotList;
import navigation.NavBackStackEntry;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ListMembershipObserver implements LifecycleEventObserver {
    /**
     * When true, every event, not just ON_START, adds the entry if it is absent.
     */
    public final boolean persistent;
    public final List<NavBackStackEntry> observers;
    public final NavBackStackEntry observer;

    public ListMembershipObserver(NavBackStackEntry entry, SnapshotList entries, boolean persistent) {
        this.persistent = persistent;
        this.observers = entries;
        this.observer = entry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(@NotNull LifecycleOwner lifecycleOwner, @NotNull Lifecycle.Event event) {
        List<NavBackStackEntry> list = this.observers;
        NavBackStackEntry navBackStackEntry = this.observer;
        // The contains checks stop this observer from adding duplicates. With persistent set, the
        // entry is re-added before the ON_STOP check runs.
        if (this.persistent && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // Removal ignores persistent, so after ON_STOP the entry is absent until the next event
        // re-adds it.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
