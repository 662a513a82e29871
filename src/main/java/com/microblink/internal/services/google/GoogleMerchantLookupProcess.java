/*
 * Detects a merchant through a store lookup against GoogleStoreService. Each enqueue or execute
 * first writes the SDK-wide Google API key and a fixed search radius onto the caller's request. It
 * then builds a new StoreLookupRepository, pairing a service from StoreLookUpServiceFactory with a
 * GooglePhoneResultMapper over the request's raw results, and passes the request on. The most
 * recent repository is kept in a field so that cancel can reach it.
 */
package com.microblink.internal.services.google;

import com.microblink.BlinkReceiptSdk;
import com.microblink.OnNullableCompleteListener;
import com.microblink.internal.merchant.GooglePhoneResultMapper;
import com.microblink.internal.merchant.MerchantDetection;
import com.microblink.internal.services.lookup.StoreLookUpServiceFactory;
import com.microblink.internal.services.lookup.StoreLookupRepository;
import com.microblink.internal.services.lookup.StoreLookupRequest;
import com.microblink.internal.services.merchants.MerchantDetectionProcess;

/**
 * {@link MerchantDetectionProcess} for performing {@link GoogleStoreService} in order to detect a {@link MerchantDetection}
 * from a {@link StoreLookupRequest}
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GoogleMerchantLookupProcess
        implements MerchantDetectionProcess {

    // Written onto every request, replacing any radius the caller had set.
    private static final int DEFAULT_SEARCH_RADIUS = 50;

    // Replaced on each enqueue or execute, so cancel stops only the most recently started lookup;
    // it stays null until the first one.
    private StoreLookupRepository repository;

    /**
     * @see StoreLookupRepository#cancel()
     */
    @Override
    public void cancel() {
        if (repository != null) {
            repository.cancel();
        }
    }

    /**
     * @see StoreLookupRepository#enqueue
     */
    @Override
    public void enqueue(StoreLookupRequest request, final OnNullableCompleteListener<MerchantDetection> listener) {

        // This changes the caller's request object, so the key and radius are still set on it
        // after the call returns.
        request.apiKey(BlinkReceiptSdk.googleApiKey()).radius(DEFAULT_SEARCH_RADIUS);

        repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(0, GoogleStoreService.class),
                new GooglePhoneResultMapper(request.rawResults())
        );
        // The repository is raw-typed, so its result comes back as Object and is cast; a null
        // result passes through the cast and reaches the nullable listener as null.
        repository.enqueue(request, (request1, phoneDetection) -> listener.onComplete((MerchantDetection) phoneDetection));
    }

    /**
     * @see StoreLookupRepository#execute(StoreLookupRequest)
     */
    @Override
    public MerchantDetection execute(StoreLookupRequest request) {

        request.apiKey(BlinkReceiptSdk.googleApiKey()).radius(DEFAULT_SEARCH_RADIUS);

        repository = new StoreLookupRepository<>(
                StoreLookUpServiceFactory.create(0, GoogleStoreService.class),
                new GooglePhoneResultMapper(request.rawResults())
        );

        return repository.execute(request);
    }
}
