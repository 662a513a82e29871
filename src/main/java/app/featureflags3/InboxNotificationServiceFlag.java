/*
 * Feature flag keyed "inbox_use_notification_service", exposed as a static instance with no state
 * other than that fixed key.
 */
package app.featureflags3;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class InboxNotificationServiceFlag implements FeatureFlag {

    @NotNull
    public static final InboxNotificationServiceFlag instance = new InboxNotificationServiceFlag();

    @Override
    @NotNull
    public final String key() {
        return "inbox_use_notification_service";
    }
}
