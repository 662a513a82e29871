/*
 * Fetches the list of political regions from the /api/states path through the shared Network and
 * request builder factory, then hands them back either by callback or as an RxJava Single.
 * getPoliticalRegions makes the request and sorts the array before passing it on.
 * createGetPoliticalRegionsObservable wraps that callback call, so every subscription starts its
 * own request and ends in a single Response that marks success or error.
 */
package com.lanlevan.lanlevan.repos;

import androidx.annotation.NonNull;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.lanlevan.models.PoliticalRegion;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PoliticalRegionRepository {

    @NonNull
    private final Network network;

    @NonNull
    private final GsonRequestBuilderFactory requestFactory;

    @Inject
    public PoliticalRegionRepository(@NonNull Network network, @NonNull GsonRequestBuilderFactory requestFactory) {
        this.network = network;
        this.requestFactory = requestFactory;
    }

    /**
     * A null listener is allowed: the request is still made, but its result and any error are
     * dropped and no sort is done.
     */
    public void getPoliticalRegions(final OnResponseListener<PoliticalRegion[]> listener) {
        network.performNetworkRequest(requestFactory.newRequest(PoliticalRegion[].class)
                .withMethod(0)
                .withUrl("/api/states")
                .withListener(new OnResponseListener<PoliticalRegion[]>() {
                    @Override
                    public void onResponse(PoliticalRegion[] politicalRegions) {
                        if (listener != null) {
                            // Sorts the array in place by PoliticalRegion's natural ordering
                            // before the caller sees it.
                            Arrays.sort(politicalRegions);
                            listener.onResponse(politicalRegions);
                        }
                    }

                    @Override
                    public void onError() {
                        if (listener != null)
                            listener.onError();
                    }
                })
                .cacheFor(1, TimeUnit.DAYS)
                .build());
    }

    /**
     * Failures never reach the Single's error channel. Both outcomes arrive through onSuccess, so
     * subscribers must check the Response to tell success from error.
     */
    public Single<Response<PoliticalRegion[]>> createGetPoliticalRegionsObservable() {
        return Single.create(new SingleOnSubscribe<Response<PoliticalRegion[]>>() {
            @Override
            public void subscribe(final SingleEmitter<Response<PoliticalRegion[]>> emitter) throws Exception {
                getPoliticalRegions(new OnResponseListener<PoliticalRegion[]>() {
                    @Override
                    public void onResponse(PoliticalRegion[] politicalRegions) {
                        // Skips emitting once the subscriber has disposed of the Single.
                        if (!emitter.isDisposed())
                            emitter.onSuccess(Response.ResponseFactory.success(politicalRegions));
                    }

                    @Override
                    public void onError() {
                        if (!emitter.isDisposed())
                            emitter.onSuccess(Response.ResponseFactory.error());
                    }
                });
            }
        });
    }
}
