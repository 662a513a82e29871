/*
 * Sends nearby-place searches to the Places API through a Retrofit service, either asynchronously
 * to a listener or synchronously. Both paths build the same query from the request: the flattened
 * location, the API key, an optional radius, and optional rankby and type options. Each call is
 * added to an instance list that cancel walks. Errors are logged and replaced by the shared EMPTY
 * result, so listeners and normal returns never see null; a canceled asynchronous call never
 * reaches its listener.
 */
package com.microblink.internal.services.google;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;
import com.microblink.core.internal.services.ServiceGenerator;
import com.microblink.core.internal.services.ServiceUtils;
import com.microblink.internal.services.lookup.StoreLookupRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementation of {@link GoogleNearbyService}.
 */
public final class GoogleNearbyServiceImpl implements GoogleNearbyService {

    private static final String LOOKUP_NEARBY_HOST_API = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

    // result returned on any error
    private static final NearbySearchResults EMPTY = new NearbySearchResults();

    /**
     * Entries are not removed when calls finish, so cancel goes over every call this instance has
     * started.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    @Override
    public void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public void enqueue(StoreLookupRequest request, final OnCompleteListener<NearbySearchResults> listener) {

        // Swaps a null result for EMPTY, so the caller's listener is never handed null.
        OnCompleteListener<NearbySearchResults> nullSafeListener = results -> {
            if (results == null) results = EMPTY;
            listener.onComplete(results);
        };

        try {
            String coordinates =
                    GoogleServiceUtils.flattenLocationResultCoordinates(request.location());
            String apiKey = request.apiKey();
            // A zero or negative radius becomes null, and Retrofit leaves a null @Query out of the
            // URL; for example, radius 0 with rank set sends only rankby.
            Integer radius = request.radius() > 0 ? Integer.valueOf(request.radius()) : null;

            Map<String, String> options = new HashMap<>();
            // Null or empty rank and type are left out of the map rather than sent as blank
            // parameters.
            if (!StringUtils.isNullOrEmpty(request.rank()))
                options.put("rankby", request.rank());

            if (!StringUtils.isNullOrEmpty(request.type()))
                options.put("type", request.type());

            Call<NearbySearchResults> lookupByLocation = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByLocation(
                            LOOKUP_NEARBY_HOST_API,
                            apiKey,
                            coordinates,
                            radius,
                            options
                    );

            calls.add(lookupByLocation);

            lookupByLocation.enqueue(new Callback<NearbySearchResults>() {
                // A canceled call returns here without notifying the listener, so a caller waiting
                // on it after cancel gets no result.
                @Override
                public void onFailure(Call<NearbySearchResults> call, Throwable t) {
                    // ignore if call was canceled
                    if (call.isCanceled())
                        return;

                    Timberland.e(t);
                    nullSafeListener.onComplete(null);
                }

                @Override
                public void onResponse(
                        Call<NearbySearchResults> call,
                        Response<NearbySearchResults> response
                ) {
                    if (response.isSuccessful()) {
                        // If the listener throws while handling the body, the exception is logged
                        // and control falls through to deliver EMPTY.
                        try {
                            nullSafeListener.onComplete(response.body());
                            return;
                        } catch (Exception e) {
                            Timberland.e(e);
                        }
                    } else {
                        // The error body is turned into a message by the shared ServiceGenerator
                        // and logged; EMPTY is delivered below.
                        String errorMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());
                        Timberland.e(errorMessage);
                    }
                    nullSafeListener.onComplete(null);
                }
            });
        } catch (Exception e) {
            // Failures while building or enqueuing the call, such as in coordinate flattening,
            // reach the listener as EMPTY on the calling thread.
            Timberland.e(e);
            nullSafeListener.onComplete(null);
        }
    }

    @Override
    public NearbySearchResults execute(StoreLookupRequest request) {
        try {
            // lookup by location
            String coordinates =
                    GoogleServiceUtils.flattenLocationResultCoordinates(request.location());
            String apiKey = request.apiKey();
            Integer radius = request.radius() > 0 ? Integer.valueOf(request.radius()) : null;

            Map<String, String> options = new HashMap<>();
            if (!StringUtils.isNullOrEmpty(request.rank()))
                options.put("rankby", request.rank());

            if (!StringUtils.isNullOrEmpty(request.type()))
                options.put("type", request.type());

            Call<NearbySearchResults> lookupByLocation = ServiceGenerator.getInstance()
                    .createService(GoogleRemoteService.class)
                    .lookupByLocation(
                            LOOKUP_NEARBY_HOST_API,
                            apiKey,
                            coordinates,
                            radius,
                            options
                    );

            calls.add(lookupByLocation);

            Response<NearbySearchResults> response = lookupByLocation.execute();

            if (response.isSuccessful()) {
                NearbySearchResults body = response.body();
                // A successful response with no body still yields EMPTY rather than null.
                if (body == null) return EMPTY;
                return body;
            } else {
                String errorMessage = ServiceGenerator.getInstance().errorMessage(response.errorBody());
                Timberland.e(errorMessage);
                return EMPTY;
            }
        } catch (IOException e) {
            // Only IOException is caught here; any other exception from building or running the
            // call reaches the caller.
            Timberland.e(e);
            return EMPTY;
        }
    }
}
