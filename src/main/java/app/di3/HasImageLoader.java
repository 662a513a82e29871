/*
 * Declares getDeeplinkRepository, which returns a NotificationActions instance to callers.
 */
package app.di3;

import app.notifications2.NotificationActions;

public interface HasImageLoader {
    NotificationActions getDeeplinkRepository();
}
