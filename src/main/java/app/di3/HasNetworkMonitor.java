/*
 * Declares getNetworkMonitor, whose implementations must return a ClubsRouter.
 */
package app.di3;

import clubs.ClubsRouter;

public interface HasNetworkMonitor {
    ClubsRouter getNetworkMonitor();
}
