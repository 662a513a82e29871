/*
 * Dagger factory that builds a new LogOutHandler on each get call, pulling the start activity
 * Class, Network, TokenRepository and ActivityLifecycleHandler from four providers at that moment.
 * The providers are kept rather than resolved at construction, so each get call queries them
 * again, and whether the returned dependencies are shared depends on their bindings.
 */
package com.lanlevan.fetchlib.handlers;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is used by Dagger to construct a new instance of LogOutHandler when getting a Class
 * instance, Network instance, TokenRepository instance, and ActivityLifecycleHandler instance.
 */
public final class LogOutHandler_Factory implements Factory<LogOutHandler> {

    /**
     * Provider for the raw Class passed to LogOutHandler as its start activity.
     */
    private final Provider<Class> startActivityProvider;
    private final Provider<Network> networkProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;
    private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    public LogOutHandler_Factory(Provider<Class> startActivityProvider, Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
        this.startActivityProvider = startActivityProvider;
        this.networkProvider = networkProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    }

    @Override
    public LogOutHandler get() {
        // Arguments must follow the LogOutHandler constructor order: start activity, network,
        // token repository, lifecycle handler.
        return new LogOutHandler(
                startActivityProvider.get(),
                networkProvider.get(),
                tokenRepositoryProvider.get(),
                activityLifecycleHandlerProvider.get());
    }

    /**
     * Returns a new factory on every call, wrapping the given providers unchanged.
     */
    public static Factory<LogOutHandler> create(Provider<Class> startActivityProvider, Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
        return new LogOutHandler_Factory(startActivityProvider, networkProvider, tokenRepositoryProvider, activityLifecycleHandlerProvider);
    }
}
