/*
 * Dagger factory for Network. Each get() call pulls a RequestQueue and an ImageLoader from the two
 * providers and builds a new Network; the factory itself keeps no instance. The static create
 * method only wraps the providers in a new factory.
 */
package com.lanlevan.fetchlib.data.network;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Network_Factory implements Factory<Network> {
    private final Provider<RequestQueue> requestQueueProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    public Network_Factory(
            Provider<RequestQueue> requestQueueProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.requestQueueProvider = requestQueueProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Network get() {
        return new Network(requestQueueProvider.get(), imageLoaderProvider.get());
    }

    public static Factory<Network> create(
            Provider<RequestQueue> requestQueueProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new Network_Factory(requestQueueProvider, imageLoaderProvider);
    }
}
