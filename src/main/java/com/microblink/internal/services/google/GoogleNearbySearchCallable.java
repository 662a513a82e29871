/*
 * Wraps one store lookup request so an executor can run a blocking nearby search on its own
 * thread; each call builds a new GoogleNearbyServiceImpl, so no tracked-call list is shared
 * between threads.
 */
package com.microblink.internal.services.google;

import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.util.concurrent.Callable;

public class GoogleNearbySearchCallable implements Callable<NearbySearchResults> {

    private final StoreLookupRequest request;

    public GoogleNearbySearchCallable(StoreLookupRequest request) {
        this.request = request;
    }

    @Override
    public NearbySearchResults call() {
        return new GoogleNearbyServiceImpl().execute(request);
    }

    @Override
    public String toString() {
        return "GoogleNearbySearchCallable{" +
                "request=" + request +
                '}';
    }
}
