/*
 * Runs one of two deferred actions chosen by kind, casting target and argument to the types that
 * kind expects.
 */
package lifecycle.tasks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import navigation.NavBackStackEntry;
import runtime.ActionHandler;

public final class ActionRunnable implements ActionHandler {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // runtime.ActionHandler
    public final void run() {
        // Kind 0 needs a ViewModelEventChannel target and a NavBackStackEntry argument. Any other
        // kind needs a Lifecycle target and a LifecycleEventObserver argument. Wrong types throw
        // ClassCastException only when run is called.
        switch (kind) {
            case 0:
                ((ViewModelEventChannel) target).getState().markComplete((NavBackStackEntry) argument);
                break;
            default:
                Lifecycle lifecycle = (Lifecycle) target;
                LifecycleEventObserver lifecycleObserver = (LifecycleEventObserver) argument;
                lifecycle.c(lifecycleObserver);
                break;
        }
    }
}
