/*
 * Fetches details for one place id from the Places details endpoint, either asynchronously through
 * a listener or synchronously. Each call is recorded in a list held by the instance, so cancel can
 * stop them all. Failures are logged and replaced by the shared EMPTY response, so results are
 * never null, except that a canceled asynchronous call never reaches the listener.
 */
package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of {@link GooglePlacesService}.
 */
public final class GooglePlacesServiceImpl implements GooglePlacesService {

    private static final String LOOKUP_PLACE_HOST_API =
            "https://maps.googleapis.com/maps/api/place/details/json";

    // result returned on any error
    private static final GooglePlaceResponse EMPTY = new GooglePlaceResponse();

    /**
     * Entries stay after calls finish, so cancel goes over every call this instance has started.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(String placeId, String apiKey,
                        final OnCompleteListener<GooglePlaceResponse> listener) {

        // Makes the listener receive EMPTY instead of null on every error path.
        OnCompleteListener<GooglePlaceResponse> nullSafeListener = placeResponse -> {
            if (placeResponse == null) placeResponse = EMPTY;
            listener.onComplete(placeResponse);
        };

        try {
            Call<GooglePlaceResponse> lookupByPlaceId = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByPlaceId(
                            LOOKUP_PLACE_HOST_API,
                            apiKey,
                            placeId
                    );

            calls.add(lookupByPlaceId);

            lookupByPlaceId.enqueue(new Callback<GooglePlaceResponse>() {
                // Returning early on a canceled call means the listener is never called for it.
                @Override
                public void onFailure(Call<GooglePlaceResponse> call, Throwable t) {

                    // ignore if call was canceled
                    if (call.isCanceled())
                        return;

                    Timberland.e(t);
                    nullSafeListener.onComplete(null);
                }

                @Override
                public void onResponse(
                        Call<GooglePlaceResponse> call,
                        Response<GooglePlaceResponse> response
                ) {

                    // The whole handler is guarded, so an exception from the listener or from
                    // reading the error body is logged and EMPTY is delivered. If the listener
                    // throws while handling a body, it is called a second time with EMPTY.
                    try {
                        if (response.isSuccessful()) {
                            nullSafeListener.onComplete(response.body());
                        } else {
                            String errorMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());
                            Timberland.e(errorMessage);
                            nullSafeListener.onComplete(null);
                        }
                    } catch (Exception e) {
                        Timberland.e(e);
                        nullSafeListener.onComplete(null);
                    }
                }
            });
        } catch (Exception e) {
            // Failures while creating or enqueuing the call reach the listener synchronously, on
            // the calling thread.
            Timberland.e(e);
            nullSafeListener.onComplete(null);
        }
    }


    @Override
    public GooglePlaceResponse execute(String placeId, String apiKey) {
        try {
            Call<GooglePlaceResponse> lookupByPlaceId = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByPlaceId(
                            LOOKUP_PLACE_HOST_API,
                            apiKey,
                            placeId
                    );

            calls.add(lookupByPlaceId);

            // Blocks until the response arrives or the call fails.
            Response<GooglePlaceResponse> response = lookupByPlaceId.execute();

            if (response.isSuccessful()) {
                GooglePlaceResponse body = response.body();
                // A successful response without a body is reported as EMPTY.
                if (body == null) return EMPTY;
                return body;
            } else {
                String errorMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());
                Timberland.e(errorMessage);
                return EMPTY;
            }
        } catch (Exception e) {
            // Unlike the nearby service's execute, every exception is caught here, so this method
            // returns EMPTY rather than throwing.
            Timberland.e(e);
            return EMPTY;
        }
    }
}
