/*
 * Deferred action that passes a stored observer to the c method of a Lifecycle. That Lifecycle is
 * either the owner itself or the lifecycle field of a NavBackStackEntry owner.
 */
package lifecycle.tasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import navigation.NavBackStackEntry;
import runtime.ActionHandler;

public final class RemoveObserverTask implements ActionHandler {
    public final LifecycleEventObserver observer;
    public final int kind;
    public final Object owner;

    public RemoveObserverTask(Object owner, LifecycleEventObserver observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override // runtime.ActionHandler
    public final void run() {
        // Kind 0 requires the owner to be a NavBackStackEntry; any other kind requires a
        // Lifecycle. Otherwise run throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((NavBackStackEntry) this.owner).lifecycle.c(this.observer);
                break;
            default:
                ((Lifecycle) this.owner).c(this.observer);
                break;
        }
    }
}
