/*
 * Supplies one shared FeatureFlag instance whose key method always returns the same fixed string,
 * so callers can refer to INSTANCE.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

import app.flags8.FeatureFlag;

/**
 * Feature flag for Iterable service
 */
public final class IterableServiceEnabledKey implements FeatureFlag {

    @NotNull
    public static final IterableServiceEnabledKey INSTANCE = new IterableServiceEnabledKey();

    @Override
    @NotNull
    public final String key() {
        return "iterable_service_enabled";
    }
}
