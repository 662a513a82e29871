/*
 * Implements j0_2 by keeping a c0_2 and an l0_2. Calling e() passes the stored observer to c on
 * the stored c0_2. The constructor takes an ActivityModule as the observer, so ActivityModule must
 * be an l0_2.
 */
package app.permissions;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.l0_2;

import y1.j0_2;

public final class ObserverRemover implements j0_2 {
    public final c0_2 lifecycleOwner;
    public final l0_2 observer;

    public ObserverRemover(c0_2 lifecycle, ActivityModule activityModule) {
        this.lifecycleOwner = lifecycle;
        this.observer = activityModule;
    }

    @Override
    public final void e() {
        this.lifecycleOwner.c(this.observer);
    }
}
