/*
 * Dagger factory for SimpleStatusRepository. Each get() call draws the network, the request
 * builder factory, the version string and the application name from their providers and builds a
 * new repository. create is a static shortcut for the constructor.
 */
package com.lanlevan.fetchlib.data.network;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleStatusRepository_Factory implements Factory<SimpleStatusRepository> {
    private final Provider<Network> networkProvider;
    private final Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider;
    /**
     * Version and application are both Provider<String>, so the compiler cannot catch a swap
     * between them. Their order here, in the constructor, in create and in get must follow the
     * repository's constructor, with version before application.
     */
    private final Provider<String> versionProvider;
    private final Provider<String> applicationProvider;

    public SimpleStatusRepository_Factory(
            Provider<Network> networkProvider,
            Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider,
            Provider<String> versionProvider,
            Provider<String> applicationProvider) {
        this.networkProvider = networkProvider;
        this.gsonRequestBuilderFactoryProvider = gsonRequestBuilderFactoryProvider;
        this.versionProvider = versionProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SimpleStatusRepository get() {
        return new SimpleStatusRepository(
                networkProvider.get(),
                gsonRequestBuilderFactoryProvider.get(),
                versionProvider.get(),
                applicationProvider.get());
    }

    public static Factory<SimpleStatusRepository> create(
            Provider<Network> networkProvider,
            Provider<GsonRequestBuilderFactory> gsonRequestBuilderFactoryProvider,
            Provider<String> versionProvider,
            Provider<String> applicationProvider) {
        return new SimpleStatusRepository_Factory(
                networkProvider, gsonRequestBuilderFactoryProvider, versionProvider, applicationProvider);
    }
}
