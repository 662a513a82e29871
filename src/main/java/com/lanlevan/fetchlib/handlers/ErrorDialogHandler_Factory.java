/*
 * Dagger factory that builds a new ErrorDialogHandler on each get call, passing one
 * ActivityLifecycleHandler and one StringManager taken from its providers at that moment. The
 * providers are stored at construction and only queried inside get.
 */
package com.lanlevan.fetchlib.handlers;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by Dagger to construct a new instance of ErrorDialogHandler when getting a
 * ActivityLifecycleHandler and StringManager instance.
 */
public final class ErrorDialogHandler_Factory implements Factory<ErrorDialogHandler> {

    private final Provider<ActivityLifecycleHandler> lifecycleHandlerProvider;
    private final Provider<StringManager> stringManagerProvider;

    public ErrorDialogHandler_Factory(Provider<ActivityLifecycleHandler> lifecycleHandlerProvider, Provider<StringManager> stringManagerProvider) {
        this.lifecycleHandlerProvider = lifecycleHandlerProvider;
        this.stringManagerProvider = stringManagerProvider;
    }

    @Override
    public ErrorDialogHandler get() {
        // Each call queries both providers again; whether they return shared instances depends on
        // their bindings.
        return new ErrorDialogHandler(lifecycleHandlerProvider.get(), stringManagerProvider.get());
    }

    /**
     * Returns a new factory on every call.
     */
    public static Factory<ErrorDialogHandler> create(Provider<ActivityLifecycleHandler> lifecycleHandlerProvider, Provider<StringManager> stringManagerProvider) {
        return new ErrorDialogHandler_Factory(lifecycleHandlerProvider, stringManagerProvider);
    }
}
