/*
 * Singleton FeatureFlag, shared through INSTANCE, whose key() always returns the same fixed string
 * and which holds no other state.
 */
package app.featureflags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class NotificationScreenDisabledFlag implements FeatureFlag {

    @NotNull
    public static final NotificationScreenDisabledFlag INSTANCE = new NotificationScreenDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "isNotificationScreenDisabled";
    }
}
