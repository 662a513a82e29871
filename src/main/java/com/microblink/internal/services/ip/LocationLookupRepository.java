/*
 * Wraps a LocationLookupService to resolve an IP string to a LocationResult, either blocking
 * through executeLocationLookup or asynchronously through fetchLocation, which logs each result
 * and forwards it to a Listener.
 */
package com.microblink.internal.services.ip;

import android.support.annotation.NonNull;

import com.microblink.OnCompleteListener;
import com.microblink.internal.Logger;

public class LocationLookupRepository {

    private static final String TAG = "LocationLookupRepository";

    public interface Listener {

        void onLocationChange(@NonNull LocationResult location);
    }

    private final LocationLookupService service;

    public LocationLookupRepository(@NonNull LocationLookupService service) {
        this.service = service;
    }

    public LocationResult executeLocationLookup(@NonNull String ip) {
        return service.execute(ip);
    }

    /**
     * Each result the service reports is logged, including its fallback empty result, and then
     * passed on, so listener must be non-null because it is called without a check.
     */
    public void fetchLocation(String ip, final Listener listener) {
        service.enqueue(ip, new OnCompleteListener<LocationResult>() {

            @Override
            public void onComplete(@NonNull LocationResult result) {
                Logger.d(TAG, result.toString());
                listener.onLocationChange(result);
            }
        });
    }
}
