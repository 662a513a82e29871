package com.lanlevan.fetchlib.data.network.requests.utils;

import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.SingleGsonRequest;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

/**
 * This is used to retrieve specified {@link SingleGsonRequest.Builder< K >}
 *
 */
public class RxRequestBuilderFactory {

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

    public RxRequestBuilderFactory(@NonNull GsonBuilder gsonBuilder, @NonNull FetchUrlManager fetchUrlManager,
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
     * Generates new {@link SingleGsonRequest.Builder< K > } for the provided class.
     * In order to use builder use chaining:
     * rxGsonRequestBuilderFactory.newRequest(<Your class>).withUrl(baseURL).etc ... .build()
     *
     * @param clazz class for which you are planning to build a request
     * @param <T>   type of class provided above
     * @return builder for selected class type
     */
    public <T> SingleGsonRequest.Builder<T> newSingleRequest(Class<T> clazz) {
        // One subject is made per request, so each request emits to its own Single.
        final SingleSubject<T> subject = SingleSubject.create();
        // subscribeOn and observeOn return new Singles, and their results are discarded, so the
        // subject passed on keeps no scheduler settings.
        subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The builder takes the same dependencies as GsonRequestBuilderFactory, plus the subject
        // that will carry the result.
        final SingleGsonRequest.Builder<T> builder = new SingleGsonRequest.Builder<>(gsonBuilder, fetchUrlManager, headerFactory, internetConnectivityAlertDialogEvent, unknownErrorAlertDialogEvent, subject);
        return builder.withClass(clazz);
    }

}
