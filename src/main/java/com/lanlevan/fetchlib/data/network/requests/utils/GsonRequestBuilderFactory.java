package com.lanlevan.fetchlib.data.network.requests.utils;

import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.GsonRequest;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

/**
 * This is used to retrieve specified {@link GsonRequest.Builder<K> }
 *
 */
public class GsonRequestBuilderFactory {

    /**
     * The dependencies are shared by every builder this factory creates. Only the response class
     * differs between requests.
     */
    @NonNull
    private final GsonBuilder gsonBuilder;
    @NonNull
    private final FetchUrlManager fetchUrlManager;
    @NonNull
    private final HeaderFactory headerFactory;
    @NonNull
    private final AlertDialogEvent internetConnectivityAlertDialogEvent;
    @NonNull
    private final AlertDialogEvent unknownErrorAlertDialogEvent;

    public GsonRequestBuilderFactory(@NonNull GsonBuilder gsonBuilder, @NonNull FetchUrlManager fetchUrlManager,
                                     @NonNull HeaderFactory headerFactory,
                                     @NonNull AlertDialogEvent internetConnectivityAlertDialogEvent,
                                     @NonNull AlertDialogEvent unknownErrorAlertDialogEvent) {
        this.gsonBuilder = gsonBuilder;
        this.fetchUrlManager = fetchUrlManager;
        this.headerFactory = headerFactory;
        this.internetConnectivityAlertDialogEvent = internetConnectivityAlertDialogEvent;
        this.unknownErrorAlertDialogEvent = unknownErrorAlertDialogEvent;
    }

    /**
     * Generates new {@link GsonRequest.Builder<K> } for the provided class.
     * In order to use builder use chaining:
     * gsonRequestBuilderFactory.newRequest(<Your class>).withUrl(baseURL).etc ... .build()
     *
     * @param clazz class for which you are planning to build a request
     * @param <K>   type of class provided above
     * @return builder for selected class type
     */
    public <K> GsonRequest.Builder<K> newRequest(Class<K> clazz) {
        // A new builder is made on each call, so settings chained onto one request never leak into
        // another.
        final GsonRequest.Builder<K> builder = new GsonRequest.Builder<>(
                gsonBuilder,
                fetchUrlManager,
                headerFactory,
                internetConnectivityAlertDialogEvent,
                unknownErrorAlertDialogEvent);

        // The response class is set first, and callers chain URL, method and body onto the result.
        return builder.withClass(clazz);
    }

}
