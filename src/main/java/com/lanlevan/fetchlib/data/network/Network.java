/*
 * Wraps an injected Volley RequestQueue and ImageLoader and sends every request through that
 * queue. Gson requests get the current time stamped on them before they are added. They can also
 * have their cache entry, addressed by the request's cache key, removed first so that the queue
 * cannot reuse it. Image requests go into the queue directly, and the ImageLoader is only held and
 * handed out.
 */
package com.lanlevan.fetchlib.data.network;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.SingleGsonRequest;

import javax.inject.Inject;

public class Network {
    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;

    @Inject
    public Network(@NonNull RequestQueue requestQueue,
                   @NonNull ImageLoader imageLoader) {
        this.requestQueue = requestQueue;
        this.imageLoader = imageLoader;
    }

    /**
     * Every method that touches the queue goes through this getter, so a subclass that overrides
     * it redirects all of them.
     */
    protected RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void cancelAllWithTag(Object tag) {
        getRequestQueue().cancelAll(tag);
    }

    public void clearCache() {
        getRequestQueue().getCache().clear();
    }

    public void removeCacheKey(String cacheKey) {
        getRequestQueue().getCache().remove(cacheKey);
    }

    /**
     * Clears the current cache for the given request, then sends it
     *
     * @param request the request to clear the cache for
     * @return the request that was queued
     */
    public <T> GsonRequest<T> clearAndPerformNetworkRequest(GsonRequest<T> request) {
        // Removal has to happen before queueing, or the queue could answer from the old cached
        // entry.
        removeCacheKey(request.getCacheKey());
        return performNetworkRequest(request);
    }

    public <T> GsonRequest<T> performNetworkRequest(GsonRequest<T> request) {
        request.setTimeSent(System.currentTimeMillis());
        getRequestQueue().add(request);
        return request;
    }

    public <T> SingleGsonRequest<T> performNetworkRequest(final SingleGsonRequest<T> request, boolean clearOldCache) {
        if(clearOldCache) {
            removeCacheKey(request.getCacheKey());
        }

        request.setTimeSent(System.currentTimeMillis());
        // Volley's add returns the same request it was given, so the cast only restores the static
        // type.
        SingleGsonRequest<T> returnRequest = (SingleGsonRequest<T>) getRequestQueue().add(request);

        return returnRequest;
    }

    public void clearNetworkRequestCache(GsonRequest networkRequest) {
        removeCacheKey(networkRequest.getCacheKey());
    }

    public ImageRequest performImageRequest(ImageRequest imageRequest) {
        getRequestQueue().add(imageRequest);
        return imageRequest;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
