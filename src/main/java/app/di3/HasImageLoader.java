package app.di3;

import app.notifications2.NotificationActions;

public interface HasImageLoader {
    /**
     * Exposes a NotificationActions under the name getImageLoader.
     */
    NotificationActions getImageLoader();
}
