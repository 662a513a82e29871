/*
 * Performs IP location lookups against a fixed JSON endpoint through Retrofit, either blocking
 * (execute) or with a callback (enqueue). Both paths build a fresh LocationService and record the
 * Call in a shared list, so cancel can abort every call this instance started. Every failure is
 * reduced to the shared EMPTY result: an exception, a non-2xx status or a null body. A canceled
 * asynchronous call reports nothing to its listener.
 */
package com.microblink.internal.services.ip;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;
import com.microblink.internal.ServiceUtils;
import com.microblink.internal.services.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LocationServiceImpl implements LocationLookupService {

    private static final String TAG = "LocationServiceImpl";

    /**
     * Shared sentinel returned or delivered for every failure, so callers get a LocationResult
     * instead of null.
     */
    static final LocationResult EMPTY = new LocationResult();

    private static final String PRO_IP_HOST_API = "https://pro.ip-api.com/json";

    /**
     * Holds every Call started by enqueue or execute so that cancel can reach them; entries are
     * not removed when a call completes.
     */
    private List<Call> calls = new ArrayList<>();

    @Override
    public final void cancel() {
        ServiceUtils.cancel(calls);
    }

    @Override
    public final void enqueue(@NonNull String ip, @NonNull final OnCompleteListener<LocationResult> listener) {
        try {
            LocationService service = ServiceGenerator.createService(LocationService.class);
            Call<LocationResult> call = service.locationLookup(PRO_IP_HOST_API, ip);
            calls.add(call);
            call.enqueue(new Callback<LocationResult>() {

                @Override
                public void onFailure(@NonNull Call<LocationResult> call, @NonNull Throwable t) {
                    // A canceled call also arrives in onFailure; returning here keeps the listener
                    // silent after cancel.
                    if (call.isCanceled()) {
                        return;
                    }
                    Logger.e(TAG, t.toString());
                    listener.onComplete(EMPTY);
                }

                @Override
                public void onResponse(@NonNull Call<LocationResult> call, @NonNull Response<LocationResult> response) {
                    if (response.isSuccessful()) {
                        LocationResult locationResult = response.body();
                        listener.onComplete(locationResult != null ? locationResult : EMPTY);
                    } else {
                        Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                        listener.onComplete(EMPTY);
                    }
                }
            });
        } catch (Exception e) {
            // Covers errors thrown while building the service or queuing the call, so the listener
            // still gets an EMPTY callback when the request never starts.
            Logger.e(TAG, e.toString());
            listener.onComplete(EMPTY);
        }
    }

    @Override
    public final LocationResult execute(@NonNull String ip) {
        try {
            LocationService service = ServiceGenerator.createService(LocationService.class);
            Call<LocationResult> call = service.locationLookup(PRO_IP_HOST_API, ip);
            calls.add(call);
            // Blocks the calling thread until the HTTP response arrives, so on Android this must
            // not run on the main thread.
            Response<LocationResult> response = call.execute();
            if (response.isSuccessful()) {
                LocationResult locationResult = response.body();
                return locationResult != null ? locationResult : EMPTY;
            } else {
                Logger.e(TAG, ServiceUtils.errorMessage(response.errorBody()));
                return EMPTY;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
            return EMPTY;
        }
    }
}
