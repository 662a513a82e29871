/*
 * Turns an ABN lookup into a MerchantDetection, either blocking or through a listener. Both paths
 * read the key and tax id from the request and hand the raw service response to the same mapper,
 * so the two results agree for the same input.
 */
package com.microblink.internal.services.abn;

import com.microblink.OnNullableCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.internal.merchant.ABNResultMapper;
import com.microblink.internal.merchant.MerchantDetection;

public final class ABNRepository {

    private static final String TAG = "ABNRepository";

    private final ABNLookupService service;
    private final ABNResultMapper mapper;

    public ABNRepository(
            ABNLookupService service,
            ABNResultMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    /**
     * Runs the service's blocking execute on the caller's thread and maps what it returns, so the
     * caller waits for the network round trip.
     */
    public MerchantDetection executeLookupService(final ABNLookupRequest request) {
        return mapper.transform(this.service.execute(request.apiKey(), request.taxId()));
    }

    public void lookupService(final ABNLookupRequest request,
                              final OnNullableCompleteListener<MerchantDetection> detectedListener) {
        service.enqueue(request.apiKey(), request.taxId(), result -> {
            // If the mapper or the listener throws, the error is only logged, so the listener may
            // never receive a result for this lookup.
            try {
                detectedListener.onComplete(mapper.transform(result));
            } catch (Exception e) {
                Timberland.e(e);
            }
        });
    }

    @Override
    public String toString() {
        return "ABNRepository{" +
                "service=" + service +
                ", mapper=" + mapper +
                '}';
    }
}
