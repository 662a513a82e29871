/*
 * Runnable that, when run, unregisters the listener passed in from AppOpsManager, so its op-mode
 * change callbacks stop.
 */
package app.playtime2;

import android.app.AppOpsManager;

public final class AppOpsWatcherRemover implements Runnable {

    public final AppOpsManager appOps;
    public final AppOpsManager.OnOpChangedListener listener;

    public AppOpsWatcherRemover(AppOpsManager appOps, FetchListProvider listener) {
        this.appOps = appOps;
        this.listener = listener;
    }

    @Override
    public final void run() {
        appOps.stopWatchingMode(listener);
    }
}
