package com.lanlevan.fetchlib.handlers;

import dagger.internal.Factory;

/**
 * This class is used by Dagger to construct a new instance of ActivityLifecycleHandler when getting a ActivityLifecycleHandler.
 */
public final class ActivityLifecycleHandler_Factory implements Factory<ActivityLifecycleHandler> {
    /**
     * The factory holds no state, so one instance is shared. get() still builds a new handler on
     * every call.
     */
    private static final ActivityLifecycleHandler_Factory INSTANCE = new ActivityLifecycleHandler_Factory();

    @Override
    public ActivityLifecycleHandler get() {
        return new ActivityLifecycleHandler();
    }

    public static Factory<ActivityLifecycleHandler> create() {
        return INSTANCE;
    }
}
