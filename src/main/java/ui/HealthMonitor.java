/*
 * Listens for database notifications and keeps one flag. An error sets dbError and a ready notice
 * clears it, each with a log line, so the latest notification decides the state.
 */
package ui;

import app.logging.Logger2;

/**
 * Tracks database health from error and ready notifications.
 *
 */
public final class HealthMonitor implements FriendsSectionItem.DatabaseListener {
    public boolean dbError = false;
    public FriendsSectionItem database = null;

    @Override
    public final void onDbError() {
        Logger2.error("HealthMonitor", "DB Error notified to healthMonitor");
        dbError = true;
    }

    public final void onDbReady() {
        Logger2.info("HealthMonitor", "DB Ready notified to healthMonitor");
        dbError = false;
    }

}
